/*
 * Holds one banner record read from JSON, with each property bound to a snake_case key.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * backgroundColor alone is non-nullable, so decoding fails when bg_color is absent or null, while
 * every other key may be missing.
 */
@JsonClass(generateAdapter = true)
data class CommerceBannerResponse(
    @Json(name = "id")          val id: String?,
    @Json(name = "created_at")  val createdAt: String?,
    @Json(name = "name")        val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "bg_color")    val backgroundColor: String,
    @Json(name = "image")       val image: String?,
    @Json(name = "link")        val link: String?,
    @Json(name = "is_active")   val isActive: Boolean?,
    @Json(name = "title")       val title: String?,
    @Json(name = "mini_image")  val miniImage: String?,
)
