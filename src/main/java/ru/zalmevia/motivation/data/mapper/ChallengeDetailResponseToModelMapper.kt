/*
 * Maps a challenge detail response to ChallengeDetail. Application resources supply a pluralized
 * duration subtitle, and each task template goes to the injected template mapper, so template
 * parsing rules live in that mapper.
 */
package ru.zalmevia.motivation.data.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.challenge.ChallengeDetail
import ru.zalmevia.motivation.data.model.challenge.ChallengeStatus
import ru.zalmevia.motivation.data.network.challenge.ChallengeDetailResponse
import javax.inject.Inject

class ChallengeDetailResponseToModelMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val challengeTaskTemplateResponseToModelMapper: ChallengeTaskTemplateResponseToModelMapper,
) : (ChallengeDetailResponse) -> ChallengeDetail {

    override fun invoke(response: ChallengeDetailResponse): ChallengeDetail {
        // The period is both the plural quantity and the format argument, so a period of 21 picks
        // the plural form for 21 and prints 21; templates keep their response order.
        return ChallengeDetail(
            id = response.id,
            title = response.name,
            subtitle = context.resources.getQuantityString(R.plurals.challenge_detail_duration, response.period, response.period),
            description = response.description,
            status = ChallengeStatus.fromValue(response.status),
            taskTemplates = response.taskTemplates.map { challengeTaskTemplateResponseToModelMapper.invoke(it) }
        )
    }
}
