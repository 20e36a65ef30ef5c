/*
 * Holds a pedometer task's id and its time string, which is read from the JSON key datetime.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedometerTaskResponse(@Json(name = "id") val id: String, @Json(name = "datetime") val date: String)
