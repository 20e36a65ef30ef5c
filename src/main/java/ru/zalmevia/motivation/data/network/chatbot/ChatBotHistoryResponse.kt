/*
 * Holds a decoded chat history: the bot under JSON key bot, and its messages list.
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChatBotHistoryResponse(
  @Json(name = "bot")
  public val chatBot: ChatBotResponse,
  @Json(name = "messages")
  public val messages: List<ChatBotMessageResponse>,
)
