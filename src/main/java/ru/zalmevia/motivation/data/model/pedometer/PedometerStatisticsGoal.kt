package ru.zalmevia.motivation.data.model.pedometer

/**
 * Модель данных, используемая для отображения цели, установленной шагомеру
 */
data class PedometerStatisticsGoal(
    val count: Int,
    val goal: Int?,
    val title: String,
    val subtitle: String,
    val achieved: Boolean,
    val goals: List<Int>
)
