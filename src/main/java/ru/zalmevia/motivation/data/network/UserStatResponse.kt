package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an absent key and a JSON null read the same. Counts are carried
 * as strings.
 */
@JsonClass(generateAdapter = true)
data class UserStatResponse(
    @Json(name = "task_completed")
    val taskCompleted: String? = null,
    @Json(name = "level_completed")
    val levelCompleted: String? = null,
    @Json(name = "days_count")
    val daysCount: String? = null,
)
