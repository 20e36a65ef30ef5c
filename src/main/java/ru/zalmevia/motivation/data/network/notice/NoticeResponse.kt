/*
 * Moshi model of a notice as read: id, type code, start, optional end and time_delta interval, and
 * a required active flag.
 */
package ru.zalmevia.motivation.data.network.notice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "start")
    val start: String,
    @Json(name = "end")
    val end: String?,
    @Json(name = "time_delta")
    val interval: Long?,
    @Json(name = "is_active")
    val active: Boolean
)

/**
 * Any code other than 0 or 1 becomes UNKNOWN instead of failing.
 */
fun NoticeResponse.getType(): NoticeType = NoticeType.fromValue(type)
