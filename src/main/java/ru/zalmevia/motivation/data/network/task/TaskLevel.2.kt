package ru.zalmevia.motivation.data.network.task

/**
 * Converts the raw periodTime each call via PeriodTime.fromValue.
 */
fun TaskLevel.getPeriodTime(): PeriodTime {
  return PeriodTime.fromValue(periodTime)
}
