/*
 * Holds one promo code entry read from JSON, with six required non-null string fields; the
 * bg_color key maps to bgColor.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeResponse(
    @Json(name = "id")       val id: String,
    @Json(name = "code")     val code: String,
    @Json(name = "name")     val name: String,
    @Json(name = "image")    val image: String,
    @Json(name = "link")     val link: String,
    @Json(name = "bg_color") val bgColor: String,
)
