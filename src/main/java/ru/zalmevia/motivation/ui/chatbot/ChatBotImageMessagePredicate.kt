/*
 * Picks the image-message row for any message whose type is GET_IMAGE; the list and position
 * arguments are ignored.
 */
package ru.zalmevia.motivation.ui.chatbot

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessageType

internal object ChatBotImageMessagePredicate : (ChatBotMessage, List<ChatBotMessage>, Int) -> Boolean
by { item: ChatBotMessage, _: List<ChatBotMessage>, _: Int ->
    item.messageType == ChatBotMessageType.GET_IMAGE
}
