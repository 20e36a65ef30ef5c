/*
 * Holds the show_popup flag from an interrupted-challenge response, parsed by a Moshi-generated
 * adapter.
 */
package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterruptedChallengeResponse(
    @Json(name = "show_popup") val shouldShowPopup: Boolean,
)
