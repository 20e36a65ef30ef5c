/*
 * Carries the promo code terms, which Moshi reads from the "text" key.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeTermsResponse(
    @Json(name = "text") val text: String,
)
