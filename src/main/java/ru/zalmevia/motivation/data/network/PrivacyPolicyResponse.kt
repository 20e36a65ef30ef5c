/*
 * Carries the privacy policy text, which Moshi reads from the "text" key.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyPolicyResponse(
    @Json(name = "text") val text: String,
)
