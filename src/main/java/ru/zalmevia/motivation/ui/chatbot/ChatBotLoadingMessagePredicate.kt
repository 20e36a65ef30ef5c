/*
 * Picks the loading row for any message whose type is LOADING; the list and position arguments are
 * ignored.
 */
package ru.zalmevia.motivation.ui.chatbot

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessageType

internal object ChatBotLoadingMessagePredicate : (ChatBotMessage, List<ChatBotMessage>, Int) -> Boolean
by { item: ChatBotMessage, _: List<ChatBotMessage>, _: Int ->
    item.messageType == ChatBotMessageType.LOADING
}
