package ru.zalmevia.motivation.data.model.pedometer

/**
 * Модель данных, используемая для отображения результатов "шагомера" за день
 */
data class PedometerDaily(
    val count: Int,
    val goal: Int?,
    val goalAchieved: Boolean,
    val goals: List<Int>
)
