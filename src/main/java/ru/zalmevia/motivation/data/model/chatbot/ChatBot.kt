/*
 * Holds a bot's identifier with an optional name and image reference.
 */
package ru.zalmevia.motivation.data.model.chatbot

data class ChatBot(
    val id: String,
    val name: String?,
    val image: String?
)
