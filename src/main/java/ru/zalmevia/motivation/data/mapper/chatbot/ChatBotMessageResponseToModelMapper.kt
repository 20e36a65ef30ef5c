/*
 * Converts one chat message response into a ChatBotMessage, copying its fields as they are and
 * choosing a display type from who sent it and whether it has an image.
 */
package ru.zalmevia.motivation.data.mapper.chatbot

import javax.inject.Inject
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessageType
import ru.zalmevia.motivation.data.network.chatbot.ChatBotMessageResponse

class ChatBotMessageResponseToModelMapper @Inject constructor(

) : (ChatBotMessageResponse) -> ChatBotMessage {

    override fun invoke(response: ChatBotMessageResponse): ChatBotMessage {
        return ChatBotMessage(
            id = response.id,
            questionId = response.questionId,
            text = response.text,
            image = response.image,
            messageType = when {
                // The checks run in order and the first match wins. A user message is always
                // SEND_TEXT, even if it has an image. A bot message whose image is null, empty or
                // whitespace such as "  " is GET_TEXT, and any other bot message is GET_IMAGE.
                !response.isBotMessage -> ChatBotMessageType.SEND_TEXT
                response.image.isNullOrBlank() -> ChatBotMessageType.GET_TEXT
                else -> ChatBotMessageType.GET_IMAGE
            }
        )
    }

}
