/*
 * Holds one step-count entry from pedometer statistics JSON, where date and time may be absent but
 * count is required.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedometerStatisticsStepsResponse(@Json(name = "date") val date: String?,
                                            @Json(name = "time") val time: String?,
                                            @Json(name = "count") val count: Int)
