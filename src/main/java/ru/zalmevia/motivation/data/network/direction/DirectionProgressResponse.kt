/*
 * Holds the JSON fields main_ban_image and main_ban_title as optional strings, main_ban_bg_color
 * as a required string and progress_left as a required integer.
 */
package ru.zalmevia.motivation.data.network.direction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectionProgressResponse(
    @Json(name = "main_ban_image") val image: String?,
    @Json(name = "main_ban_title") val title: String?,
    @Json(name = "main_ban_bg_color") val backgroundColor: String,
    @Json(name = "progress_left") val progressLeft: Int,
)
