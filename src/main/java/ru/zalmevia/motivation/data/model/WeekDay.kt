package ru.zalmevia.motivation.data.model

/**
 * value is the day number the back end reads in "weekdays": 1 = Monday ... 7 = Sunday.
 */
enum class WeekDay(val value: Int) {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7),
}
