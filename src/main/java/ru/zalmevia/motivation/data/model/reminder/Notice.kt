/*
 * Holds one mapped notice: the raw start and end strings, their hour and minute parts, and the
 * interval with its display text.
 */
package ru.zalmevia.motivation.data.model.reminder

import ru.zalmevia.motivation.data.network.notice.NoticeType

data class Notice(
    val id: String,
    val type: NoticeType,
    val active: Boolean,
    val start: String,
    val startTime: String,
    val startTimeHours: String,
    val startTimeMinutes: String,
    val end: String?,
    val endTime: String?,
    val endTimeHours: String?,
    val endTimeMinutes: String?,
    val interval: Long?,
    val intervalTime: String?,
)
