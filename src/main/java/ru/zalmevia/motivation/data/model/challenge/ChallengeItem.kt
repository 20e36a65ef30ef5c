/*
 * One list entry whose subtitle is already formatted for display, plus its status and active flag.
 */
package ru.zalmevia.motivation.data.model.challenge

data class ChallengeItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val image: String?,
    val status: ChallengeStatus,
    val active: Boolean,
)
