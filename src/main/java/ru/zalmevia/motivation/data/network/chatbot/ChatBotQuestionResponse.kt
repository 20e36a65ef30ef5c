/*
 * One chat bot question read from JSON. Its id and integer type are required, while text, image
 * and the options list may each be null.
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatBotQuestionResponse(
    @Json(name = "id") val id: String,
    @Json(name = "text") val text: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "options") val options: List<String>?,
    @Json(name = "type") val type: Int,
)
