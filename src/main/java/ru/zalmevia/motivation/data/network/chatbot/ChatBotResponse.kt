/*
 * A chat bot's id and name, both required, plus an image URL or name that may be null.
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatBotResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String?,
)
