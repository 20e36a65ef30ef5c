/*
 * Request body with two string-to-count maps, steps and tasks; either map may be null.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedometerUpdateRequest(@Json(name = "steps") val steps: Map<String, Int>?,
                                  @Json(name = "tasks") val tasks: Map<String, Int>?)
