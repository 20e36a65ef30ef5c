/*
 * Holds one day's step count, an optional goal and a goal list, read from JSON keys count, target
 * and targets.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedometerDailyResponse(
    @Json(name = "count") val count: Int,
    @Json(name = "target") val goal: Int?,
    @Json(name = "targets") val goals: List<Int>,
)
