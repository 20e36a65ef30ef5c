/*
 * Request body that Moshi writes as a single required "code" string.
 */
package ru.zalmevia.motivation.data.network.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FosagroCodeRequest(
    @Json(name = "code") val code: String,
)
