/*
 * Holds a direction's level data read from JSON. The two position fields carry no Json name, so
 * the generated adapter matches them by property name and uses 0 when they are absent.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectionLevelsResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "image_preview") val imagePreview: String?,
    @Json(name = "image_map") val imageMap: String,
    @Json(name = "has_mentors") val mentor: Boolean,
    @Json(name = "levels") val levels: List<Level>,
    val currentLevelPosition: Int = 0,
    val notStartedLevelPosition: Int = 0
)
