package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A direction as the directions list shows it, with the user's progress in it.
 */
@JsonClass(generateAdapter = true)
data class Area(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "short_description") val shortDescription: String,
    @Json(name = "image_preview") val imagePreview: String?,
    @Json(name = "image_preview_square") val imagePreviewSquare: String?,
    @Json(name = "image_map") val imageMap: String?,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "progress_done") val progressDone: Int,
    @Json(name = "progress_total") val progressTotal: Int,
)
