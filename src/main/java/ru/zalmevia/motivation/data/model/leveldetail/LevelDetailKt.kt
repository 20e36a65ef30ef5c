/*
 * Maps a level-detail network response into the model, converting the status and mapping each task
 * template with the same Context.
 */
@file:JvmName("LevelDetailKt")

package ru.zalmevia.motivation.data.model.leveldetail

import android.content.Context
import ru.zalmevia.motivation.data.network.LevelStatus
import ru.zalmevia.motivation.data.network.leveldetail.LevelDetailResponse

fun mapLevelDetailResponseToModel(
    context: Context,
    response: LevelDetailResponse
): LevelDetail {
    // Arguments are positional, so name fills subtitle and shortDescription fills title.
    return LevelDetail(
        response.id,
        response.name,
        response.shortDescription,
        response.description,
        LevelStatus.fromValue(response.status),
        response.taskTemplates.map {
            mapTaskTemplateResponseToModel(context, it)
        }
    )
}
