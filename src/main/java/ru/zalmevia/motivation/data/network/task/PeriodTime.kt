package ru.zalmevia.motivation.data.network.task

/**
 * Whether a task's day lies before, on or after today.
 */
enum class PeriodTime(val value: Int) {
    PAST(0),
    CURRENT(1),
    FUTURE(2);

    companion object {
        /**
         * An unknown code counts as the current day.
         */
        fun fromValue(value: Int) = when (value) {
            PAST.value -> PAST
            FUTURE.value -> FUTURE
            else -> CURRENT
        }
    }
}
