/*
 * Holds the three lists of challenge items that one response carries, read from the JSON keys
 * challenge, game and marathon.
 */
package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeResponse(
    @Json(name = "challenge")
    val challenge: List<ChallengeItemResponse>,

    @Json(name = "game")
    val game: List<ChallengeItemResponse>,

    @Json(name = "marathon")
    val marathon: List<ChallengeItemResponse>,
)
