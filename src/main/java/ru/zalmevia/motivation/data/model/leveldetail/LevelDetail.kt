/*
 * Level detail model with the status as an enum and task templates already mapped to models.
 */
package ru.zalmevia.motivation.data.model.leveldetail

import ru.zalmevia.motivation.data.network.LevelStatus

data class LevelDetail(
    val id: String,
    val subtitle: String?,
    val title: String?,
    val description: String?,
    val status: LevelStatus,
    val taskTemplates: List<TaskTemplate>
)
