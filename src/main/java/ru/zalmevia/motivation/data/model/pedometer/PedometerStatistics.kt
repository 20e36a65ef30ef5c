package ru.zalmevia.motivation.data.model.pedometer

/**
 * Модель данных, используемая для отображения статистики по результатам "шагомера"
 */
data class PedometerStatistics(
    val goal: PedometerStatisticsGoal?,
    val dayPeriod: PedometerStatisticsPeriod,
    val weekPeriod: PedometerStatisticsPeriod,
    val monthPeriod: PedometerStatisticsPeriod,
    val yearPeriod: PedometerStatisticsPeriod
)
