/*
 * Data class of seven nullable properties, one of them a list of QuestionAnswer, mapped to
 * snake_case JSON keys that TestQuestionJsonAdapter reads and writes.
 */
package ru.zalmevia.motivation.data.network.tests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestQuestion(
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "number")
    val number: Int?,
    @Json(name = "question_answer")
    val questionAnswer: List<QuestionAnswer>?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "test")
    val test: String?
)
