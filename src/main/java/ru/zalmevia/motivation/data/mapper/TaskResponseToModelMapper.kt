/*
 * Maps a task response to the Task model for a challenge type that the caller supplies. Counter
 * tasks also get a colored progress text built from application color resources; every other type
 * gets no counter text.
 */
package ru.zalmevia.motivation.data.mapper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.data.network.TaskResponse
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.network.task.PeriodTime
import ru.zalmevia.motivation.ui.core.parseColor
import javax.inject.Inject

class TaskResponseToModelMapper @Inject constructor(
    @ApplicationContext private val application: Context
) {

    fun map(response: TaskResponse, challengeType: String): Task {
        val taskType = TaskType.fromValue(response.taskTemplate.type)
        // Arguments are positional, so their order must match the Task constructor. The task type
        // is resolved once and used both for the Task and to choose the counter text.
        return Task(
            response.id,
            response.taskTemplate.name,
            response.taskTemplate.shortDescription,
            response.taskTemplate.description,
            response.icon,
            taskType,
            response.isComplete,
            response.isEditable,
            response.progressDone,
            response.progressTotal,
            PeriodTime.fromValue(response.periodTime),
            challengeType,
            createCounterText(taskType, response),
            parseColor(response.areaColor)
        )
    }

    /**
     * Builds done/total text, coloring the done part green and the slash with the total gray. With
     * progressDone 3 and progressTotal 10 the text is 3/10; green covers 0 to 1 and gray covers 1
     * to 4.
     */
    private fun createCounterText(type: TaskType, response: TaskResponse): CharSequence? {
        return if (type == TaskType.COUNTER) {
            val progressDone = "${response.progressDone}/${response.progressTotal}"

            val progressDoneText = "${response.progressDone}"
            val progressDoneStart = progressDone.indexOf(progressDoneText, ignoreCase = true)
            val progressDoneEnd = progressDoneStart + progressDoneText.length
            // The done text is the string's prefix, so its search starts at 0. If a search fails,
            // the plain uncolored text is returned.
            if (progressDoneStart == -1 || progressDoneEnd == -1) return progressDone

            val progressTotalText = "/${response.progressTotal}"
            val progressTotalStart = progressDone.indexOf(progressTotalText, ignoreCase = true)
            val progressTotalEnd = progressTotalStart + progressTotalText.length
            if (progressTotalStart == -1 || progressTotalEnd == -1) return progressDone

            // Both spans are exclusive at each end, so text inserted at their edges stays
            // uncolored.
            SpannableString(progressDone).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(application, R.color.secondary_green)),
                    progressDoneStart,
                    progressDoneEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(application, R.color.primary_gray)),
                    progressTotalStart,
                    progressTotalEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            null
        }
    }
}
