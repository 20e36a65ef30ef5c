/*
 * Describes one task template as the server sends it. Moshi maps each snake_case JSON key to a
 * Kotlin property, and only name and description may be null or absent.
 */
package ru.zalmevia.motivation.data.network.leveldetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskTemplateResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,

    // В JSON это поле называется image_preview
    @Json(name = "image_preview") val image: String,

    @Json(name = "background_image") val backgroundImage: String,
    @Json(name = "color_top") val gradientTop: String,
    @Json(name = "color_bottom") val gradientBottom: String,

    @Json(name = "period") val period: Int,
    @Json(name = "type") val type: Int
)
