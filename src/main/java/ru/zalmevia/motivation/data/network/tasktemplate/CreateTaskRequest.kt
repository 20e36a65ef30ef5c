/*
 * Holds the fields sent when creating a task. Every property is nullable and defaults to null, so
 * a caller sets only what it needs. Each JSON key is given explicitly, and iconId maps to the key
 * "icon".
 */
package ru.zalmevia.motivation.data.network.tasktemplate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.zalmevia.motivation.data.network.notice.NoticeRequest

@JsonClass(generateAdapter = true)
data class CreateTaskRequest(
  @Json(name = "name") val name: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "icon") val iconId: String? = null,
  @Json(name = "date_from") val dateFrom: String? = null,
  @Json(name = "date_until") val dateUntil: String? = null,
  @Json(name = "progress_total") val progressTotal: Int? = null,
  @Json(name = "weekdays") val weekdays: List<Int>? = null,
  @Json(name = "weekly_repetition") val weeklyRepetition: Boolean? = null,
  @Json(name = "notice") val notice: NoticeRequest? = null,
)
