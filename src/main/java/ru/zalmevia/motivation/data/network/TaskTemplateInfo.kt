/*
 * Holds one task template as exchanged in JSON, with each property bound to a snake_case key
 * through @Json. The companion adapter fills it, and there every key except image_preview must
 * arrive with a non-null value, while imagePreview may be absent or null.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalmevia.motivation.data.network.task.HelpText

@JsonClass(generateAdapter = true)
data class TaskTemplateInfo(
    @Json(name = "id")
    val id: String,

    @Json(name = "help_text")
    val helpText: HelpText,

    @Json(name = "progress_percent")
    val progressPercent: Int,

    @Json(name = "created_at")
    val created_at: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "short_description")
    val short_description: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "type")
    val type: Int,

    @Json(name = "period")
    val period: Int,

    @Json(name = "level")
    val level: String,

    @Json(name = "image_preview")
    val imagePreview: String?,
)
