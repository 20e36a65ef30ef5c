/*
 * Describes one decoded level, keeping the status as its raw integer; the status extension maps it
 * through LevelStatus.fromValue on every access, and animate falls back to false when absent.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Level(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "short_description")
    val shortDescription: String?,
    @Json(name = "number")
    val number: Int,
    @Json(name = "status")
    val statusValue: Int,
    val animate: Boolean = false,
)

val Level.status: LevelStatus
    get() = LevelStatus.fromValue(statusValue)
