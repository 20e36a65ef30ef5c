/*
 * Holds one pedometer task as read from JSON, mapping the "datetime" key onto date.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedometerTask(
    @Json(name = "id") val id: String,
    @Json(name = "datetime")val date: String
)
