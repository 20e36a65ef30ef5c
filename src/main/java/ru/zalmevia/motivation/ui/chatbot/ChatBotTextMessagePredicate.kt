/*
 * Matches any ChatBotMessage, whatever its type, so image and loading messages match too.
 */
package ru.zalmevia.motivation.ui.chatbot

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage

object ChatBotTextMessagePredicate : (Any?, List<Any>, Int) -> Boolean by { item: Any?, _: List<Any>, _: Int ->
    item is ChatBotMessage
}
