package ru.zalmevia.motivation.data.network.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server's error body: {"detail": "..."}.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "detail") val message: String,
)
