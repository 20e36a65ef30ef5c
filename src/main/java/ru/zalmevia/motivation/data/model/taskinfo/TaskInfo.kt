/*
 * Immutable task details for display: the description is already-styled text, progress is a
 * done/total pair, and the reminder is a nested model.
 */
package ru.zalmevia.motivation.data.model.taskinfo

import android.text.Spanned
import ru.zalmevia.motivation.data.model.reminder.ReminderModel

data class TaskInfo(
    val id: String,
    val name: String,
    val description: Spanned,
    val progressDone: Int,
    val progressTotal: Int,
    val icon: String?,
    val period: Int,
    val reminder: ReminderModel,
    val audioUrl: String?,
    val backgroundUrl: String?
)
