/*
 * Data class of four nullable strings mapped to snake_case JSON keys, which
 * QuestionAnswerJsonAdapter reads and writes for Moshi.
 */
package ru.zalmevia.motivation.data.network.tests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionAnswer(
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "question")
    val question: String?
)
