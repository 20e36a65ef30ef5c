/*
 * A bot question with optional text and image, an options list and a ChatBotQuestionType.
 */
package ru.zalmevia.motivation.data.model.chatbot

data class ChatBotQuestion(
    val id: String,
    val text: String?,
    val image: String?,
    val options: List<String>,
    val type: ChatBotQuestionType
)
