/*
 * Models the day advice payload as four required strings, with the JSON key bg_color exposed as
 * the color property.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalmevia.motivation.data.network.core.Response

@JsonClass(generateAdapter = true)
data class DayAdviceResponse(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "bg_color") val color: String
) : Response()
