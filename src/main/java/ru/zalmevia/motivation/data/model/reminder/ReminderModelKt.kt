/*
 * Builds a ReminderModel from an optional notice response. It splits the colon-separated start and
 * end times into hours and minutes, and turns a known interval into localized label text through
 * the context.
 */
@file:JvmName("ReminderModelKt")

package ru.zalmevia.motivation.data.model.reminder

import android.content.Context
import ru.zalmevia.motivation.data.network.notice.NoticeResponse
import ru.zalmevia.motivation.data.network.notice.getType

fun mapNoticeToReminderModel(
    context: Context,
    taskTemplateId: String,
    noticeResponse: NoticeResponse?
): ReminderModel {
    // Without a response the model carries no notice
    val notice = noticeResponse?.run {
        // Start must contain a colon, or reading index 1 throws; "09:30:00" gives hours "09" and
        // minutes "30", and later parts are dropped.
        val startTime = start.split(":")
        val startHours = startTime[0]
        val startMinutes = startTime[1]
        // A missing end gives null end hour and minute parts instead of failing.
        val endTime = end?.split(":") ?: listOf(null, null, null)
        val endHours = endTime[0]
        val endMinutes = endTime[1]
        val _end = if (end == null) null else "${endTime[0]}:${endTime[1]}"
        var _interval: String? = null
        interval?.let {
            // An interval that matches no entry leaves the label null, while the raw value is
            // still kept.
            ReminderInterval.values().find { reminderInterval -> reminderInterval.value == interval }
                ?.let { enum ->
                    val intervalText = context.getString(enum.text)
                    _interval = intervalText
                }
        }

        Notice(
            id = id,
            type = getType(),
            active = active,
            start = start,
            startTime = "$startHours:$startMinutes",
            startTimeHours = startHours,
            startTimeMinutes = startMinutes,
            end = end,
            endTime = _end,
            endTimeHours = endHours,
            endTimeMinutes = endMinutes,
            interval = interval,
            intervalTime = _interval
        )
    }

    return ReminderModel(
        taskTemplateId = taskTemplateId,
        notice = notice
    )
}
