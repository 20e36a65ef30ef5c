/*
 * Holds the JSON reply to completing a task: the three String fields may be null, while both
 * Boolean flags are non-null and so must be present.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskCompleteResponse(
    @Json(name = "area_id")                 val areaId: String?,
    @Json(name = "popup")                   val message: String?,
    @Json(name = "is_area_completed")       val isAreaCompleted: Boolean,
    @Json(name = "challenge_id")            val challengeId: String?,
    @Json(name = "is_first_completed_area") val isFirstCompletedArea: Boolean,
)
