/*
 * Holds one task icon, read from the JSON keys id and img, and both values are required to be
 * non-null.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskIconResponse(
    @Json(name = "id") val id: String,
    @Json(name = "img") val image: String
)
