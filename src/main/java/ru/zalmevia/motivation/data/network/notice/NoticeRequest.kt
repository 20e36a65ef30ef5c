/*
 * Moshi model of the notice settings sent in a request: type code, start and end strings,
 * time_delta interval, task template id and active flag, every one optional.
 */
package ru.zalmevia.motivation.data.network.notice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeRequest (
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "start")
    val start: String? = null,
    @Json(name = "end")
    val end: String? = null,
    @Json(name = "time_delta")
    val interval: Long? = null,

    @Json(name = "task_template")
    val taskTemplateId: String? = null,
    @Json(name = "is_active")
    val active: Boolean? = null
)
