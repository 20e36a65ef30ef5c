/*
 * Holds one challenge's details decoded from JSON, mapping keys such as task_templates to Kotlin
 * properties; only name and description may be null.
 */
package ru.zalmevia.motivation.data.network.challenge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDetailResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "period") val period: Int,
    @Json(name = "description") val description: String?,
    @Json(name = "status") val status: Int,
    @Json(name = "task_templates") val taskTemplates: List<ChallengeTaskTemplateResponse>
)
