/*
 * Bundles mapped challenge items into three separate lists: challenges, games and marathons.
 */
package ru.zalmevia.motivation.data.model.challenge

data class Challenge(
    val challenge: List<ChallengeItem>,
    val game: List<ChallengeItem>,
    val marathon: List<ChallengeItem>,
)
