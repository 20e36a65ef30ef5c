/*
 * Converts a network task response into the TaskInfo model, lifting the name and description up
 * from the nested task template.
 */
@file:JvmName("TaskInfoKt")

package ru.zalmevia.motivation.data.model.taskinfo

import android.content.Context
import androidx.core.text.HtmlCompat
import ru.zalmevia.motivation.data.model.reminder.mapNoticeToReminderModel
import ru.zalmevia.motivation.data.network.task.TaskInfoResponse

fun mapTaskInfoResponseToModel(context: Context, response: TaskInfoResponse): TaskInfo {
    // The template description and the optional help text are joined by two newlines before HTML
    // parsing, and a missing help text becomes an empty string, so the joined text still ends with
    // the separator.
    val description = HtmlCompat.fromHtml(
        "${response.taskTemplate.description}\n\n${response.helpText?.description ?: ""}",
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
    return TaskInfo(
        id = response.id,
        name = response.taskTemplate.name,
        description = description,
        progressDone = response.progressDone,
        progressTotal = response.progressTotal,
        icon = response.icon,
        period = response.period,
        reminder = mapNoticeToReminderModel(context, response.taskTemplate.id, response.noticeResponse),
        audioUrl = response.audio,
        backgroundUrl = response.background
    )
}
