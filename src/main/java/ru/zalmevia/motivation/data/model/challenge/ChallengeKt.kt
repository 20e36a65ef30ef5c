/*
 * Converts a ChallengeResponse into the Challenge model by running each of its three lists through
 * one private per-item converter. That converter decodes the integer status and formats the
 * subtitle from string resources, so every conversion needs a Context.
 */
@file:JvmName("ChallengeKt")

package ru.zalmevia.motivation.data.model.challenge

import android.content.Context

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.challenge.ChallengeItemResponse
import ru.zalmevia.motivation.data.network.challenge.ChallengeResponse

fun ChallengeResponse.mapChallengeResponseToModel(context: Context): Challenge = Challenge(
    challenge = challenge.map { it.toChallengeItem(context) },
    game = game.map { it.toChallengeItem(context) },
    marathon = marathon.map { it.toChallengeItem(context) },
)

private fun ChallengeItemResponse.toChallengeItem(context: Context): ChallengeItem {
    val status = ChallengeStatus.fromValue(status)
    // A missing period becomes 0, so the duration text then uses the plural form for zero.
    val period = period ?: 0

    // STARTED shows progress: currentDay 3 and period 21 fill the progress string with 3 and 21.
    // Every other status, UNKNOWN included, shows the duration instead.
    val subtitle = when (status) {
        ChallengeStatus.STARTED -> context.getString(
            R.string.challenge_list_progress,
            currentDay,
            period
        )

        else -> context.resources.getQuantityString(
            R.plurals.challenge_list_duration,
            period,
            period
        )
    }

    return ChallengeItem(
        id = id,
        title = name,
        subtitle = subtitle,
        image = image,
        status = status,
        active = active
    )
}
