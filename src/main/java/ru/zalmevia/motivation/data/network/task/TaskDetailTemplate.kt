/*
 * A task detail template read by Moshi. Its id and name must be present, while its description may
 * be null.
 */
package ru.zalmevia.motivation.data.network.task

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskDetailTemplate(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
)
