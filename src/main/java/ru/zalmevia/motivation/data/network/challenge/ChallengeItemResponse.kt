/*
 * Holds one challenge entry as decoded from JSON, mapping snake_case keys such as current_day and
 * is_active onto properties; image, period and bgColor may be null.
 */
package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeItemResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String?,
    @Json(name = "current_day") val currentDay: Int,
    @Json(name = "period") val period: Int?,
    @Json(name = "status") val status: Int,
    @Json(name = "is_active") val active: Boolean,
    @Json(name = "bg_color") val bgColor: String?
)
