/*
 * Pairs one ChatBot with the ordered list of its ChatBotMessage entries.
 */
package ru.zalmevia.motivation.data.model.chatbot

data class ChatBotHistory(
    val chatBot: ChatBot,
    val messages: List<ChatBotMessage>
)
