/*
 * Holds one challenge's detailed view: optional texts, a required status, and the list of its task
 * templates.
 */
package ru.zalmevia.motivation.data.model.challenge

data class ChallengeDetail(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val status: ChallengeStatus,
    val taskTemplates: List<ChallengeTaskTemplate>,
)
