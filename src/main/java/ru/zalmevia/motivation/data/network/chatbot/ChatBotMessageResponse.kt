/*
 * Carries one chat message decoded from JSON. The fields id, question_id and is_bot_message are
 * required, while text, image and user may be null or absent.
 */
package ru.zalmevia.motivation.data.network.chatbot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChatBotMessageResponse(
  @Json(name = "id")
  public val id: String,
  @Json(name = "question_id")
  public val questionId: String,
  @Json(name = "text")
  public val text: String?,
  @Json(name = "image")
  public val image: String?,
  @Json(name = "is_bot_message")
  public val isBotMessage: Boolean,
  @Json(name = "user")
  public val user: String?,
)
