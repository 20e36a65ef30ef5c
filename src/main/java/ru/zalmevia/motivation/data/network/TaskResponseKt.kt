/*
 * Adds helpers that turn raw period and type values into PeriodTime and TaskType through
 * fromValue.
 */
@file:JvmName("TaskResponseKt")

package ru.zalmevia.motivation.data.network

import ru.zalmevia.motivation.data.network.task.PeriodTime

fun TaskResponse.getPeriodTime(): PeriodTime {
    return PeriodTime.fromValue(periodTime)
}

fun DashboardTaskTemplate.getType(): TaskType {
    return TaskType.fromValue(type)
}
