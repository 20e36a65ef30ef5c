/*
 * Lists the fixed reminder intervals, each pairing a string resource id for its label with a
 * length in seconds.
 */
package ru.zalmevia.motivation.data.model.reminder

import ru.zalmevia.motivation.R

enum class ReminderInterval(val text: Int, val value: Long) {
    _15_MINUTES(R.string.task_detail_reminder_interval_15_minutes, 15 * 60),
    _30_MINUTES(R.string.task_detail_reminder_interval_30_minutes, 30 * 60),
    _1_HOUR(R.string.task_detail_reminder_interval_1_hour, 3600),
    /**
     * Values are matched exactly against a notice's interval, so 1 hour 30 minutes must equal 3600
     * + 1800 = 5400.
     */
    _1_HOUR_30_MINUTES(R.string.task_detail_reminder_interval_1_hour_30_minutes, 3600 + 30 * 60),
    _2_HOURS(R.string.task_detail_reminder_interval_2_hours, 3600 * 2),
    _3_HOURS(R.string.task_detail_reminder_interval_3_hours, 3600 * 3),
    _4_HOURS(R.string.task_detail_reminder_interval_4_hours, 3600 * 4),
    _5_HOURS(R.string.task_detail_reminder_interval_5_hours, 3600 * 5),
}
