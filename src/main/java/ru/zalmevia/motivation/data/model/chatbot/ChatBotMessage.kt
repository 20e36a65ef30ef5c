/*
 * One chat entry tied to a question id; loading defaults to false.
 */
package ru.zalmevia.motivation.data.model.chatbot

data class ChatBotMessage(
    val id: String,
    val questionId: String,
    val text: String?,
    val image: String?,
    val messageType: ChatBotMessageType,
    val loading: Boolean = false
)
