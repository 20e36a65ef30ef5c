/*
 * Builds a ChatBotHistory from a network response. The bot's id, name and image are copied into a
 * ChatBot, and each message is converted by the injected message mapper, which is passed straight
 * to map because every mapper here is a function type.
 */
package ru.zalmevia.motivation.data.mapper.chatbot

import javax.inject.Inject
import ru.zalmevia.motivation.data.model.chatbot.ChatBot
import ru.zalmevia.motivation.data.model.chatbot.ChatBotHistory
import ru.zalmevia.motivation.data.network.chatbot.ChatBotHistoryResponse

class ChatBotHistoryResponseToModelMapper @Inject constructor(
    private val chatBotMessageResponseToModelMapper: ChatBotMessageResponseToModelMapper
) : (ChatBotHistoryResponse) -> ChatBotHistory {

    override fun invoke(response: ChatBotHistoryResponse): ChatBotHistory {
        val bot = ChatBot(response.chatBot.id, response.chatBot.name, response.chatBot.image)
        val messages = response.messages.map(chatBotMessageResponseToModelMapper)

        return ChatBotHistory(bot, messages)
    }
}
