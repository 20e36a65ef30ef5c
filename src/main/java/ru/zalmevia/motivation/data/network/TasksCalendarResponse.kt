/*
 * Holds a calendar start date and a list of active day strings, read from start_date and
 * active_days.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TasksCalendarResponse(
    @Json(name = "start_date") val startDate: String,
    @Json(name = "active_days") val activeDays: List<String>
)
