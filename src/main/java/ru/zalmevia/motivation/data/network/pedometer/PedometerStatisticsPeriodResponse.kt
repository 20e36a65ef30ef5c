/*
 * Describes one statistics period: a title, total steps, per-entry step records, distance and
 * walking time, read from snake_case JSON keys such as steps_total.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedometerStatisticsPeriodResponse(
    @Json(name = "steps_total") val totalCount: Int,
    @Json(name = "title") val title: String,
    @Json(name = "steps") val steps: List<PedometerStatisticsStepsResponse>,
    @Json(name = "distance") val distance: Float,
    @Json(name = "walking_time") val duration: Float,
)
