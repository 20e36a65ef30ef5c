/*
 * Models one level as read from JSON: a required id and status, three optional text fields, and a
 * required list of TaskTemplateResponse entries, which may be empty.
 */
package ru.zalmevia.motivation.data.network.leveldetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelDetailResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "short_description") val shortDescription: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "status") val status: Int,
    @Json(name = "task_templates") val taskTemplates: List<TaskTemplateResponse>,
)
