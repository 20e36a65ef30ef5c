/*
 * One task inside a challenge detail: optional texts, required image strings, two gradient Int
 * values, a period kept as text, a completion flag and its TaskType.
 */
package ru.zalmevia.motivation.data.model.challenge

import ru.zalmevia.motivation.data.network.TaskType

data class ChallengeTaskTemplate(
    val id: String,
    val title: String?,
    val description: String?,
    val image: String,
    val backgroundImage: String,
    val gradientTop: Int,
    val gradientBottom: Int,
    val period: String,
    val completed: Boolean,
    val type: TaskType,
)
