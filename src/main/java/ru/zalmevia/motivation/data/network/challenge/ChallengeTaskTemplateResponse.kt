package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One task inside a challenge. */
@JsonClass(generateAdapter = true)
data class ChallengeTaskTemplateResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "stage_name") val stageName: String,
    @Json(name = "image_preview") val imagePreview: String,
    @Json(name = "is_complete") val isComplete: Boolean,
    @Json(name = "color_top") val colorTop: String,
    @Json(name = "color_bottom") val colorBottom: String,
    @Json(name = "background_image") val backgroundImage: String,
    @Json(name = "type") val type: Int?,
)
