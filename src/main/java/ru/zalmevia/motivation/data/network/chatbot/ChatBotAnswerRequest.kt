/*
 * Body sending an answer's text, which Moshi writes under the key "answer_text".
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatBotAnswerRequest(
    @Json(name = "answer_text") val text: String,
)
