/*
 * Maps a challenge task template response to ChallengeTaskTemplate, parsing its two gradient color
 * strings into color ints and resolving the task type.
 */
package ru.zalmevia.motivation.data.mapper

import android.graphics.Color
import ru.zalmevia.motivation.data.model.challenge.ChallengeTaskTemplate
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.network.challenge.ChallengeTaskTemplateResponse
import javax.inject.Inject

class ChallengeTaskTemplateResponseToModelMapper @Inject constructor() : (ChallengeTaskTemplateResponse) -> ChallengeTaskTemplate {

    override fun invoke(response: ChallengeTaskTemplateResponse): ChallengeTaskTemplate {
        // Color.parseColor throws IllegalArgumentException on an unrecognized color string. A null
        // type is treated as 0 before TaskType.fromValue, and the stage name fills period.
        return ChallengeTaskTemplate(
            id = response.id,
            title = response.name,
            description = response.description,
            image = response.imagePreview,
            backgroundImage = response.backgroundImage,
            gradientTop = Color.parseColor(response.colorTop),
            gradientBottom = Color.parseColor(response.colorBottom),
            period = response.stageName,
            completed = response.isComplete,
            type = TaskType.fromValue(response.type ?: 0)
        )
    }
}
