/*
 * Holds one task template read from JSON; all four properties are non-nullable, so decoding fails
 * if any key is missing or null.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardTaskTemplate(
    @Json(name = "type")              val type: Int,
    @Json(name = "name")              val name: String,
    @Json(name = "short_description") val shortDescription: String,
    @Json(name = "description")       val description: String,
)
