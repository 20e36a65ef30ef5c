/*
 * Describes one task as received over the network, keyed by the snake_case JSON names. Only icon
 * and areaColor may be null, and every other field is required, including the nested task
 * template.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskResponse(
    @Json(name = "id") val id: String,
    @Json(name = "task_template") val taskTemplate: DashboardTaskTemplate,
    @Json(name = "is_complete") val isComplete: Boolean,
    @Json(name = "is_editable") val isEditable: Boolean,
    @Json(name = "progress_done") val progressDone: Int,
    @Json(name = "progress_total") val progressTotal: Int,
    @Json(name = "icon") val icon: String?,
    @Json(name = "period_time") val periodTime: Int,
    @Json(name = "area_color") val areaColor: String?
)
