/*
 * Holds one advice item as Moshi reads it from JSON. Only id and bg_color must be present and
 * non-null; every other field may be null.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceResponse(
    @Json(name = "id") val id: String,
    @Json(name = "type_name") val typeName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "bg_color") val backgroundColor: String,
)
