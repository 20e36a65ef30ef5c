/*
 * Wraps one step goal, which is read and written under the JSON key target.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedometerGoalUpdateRequest(
    @Json(name = "target") val goal: Int,
)
