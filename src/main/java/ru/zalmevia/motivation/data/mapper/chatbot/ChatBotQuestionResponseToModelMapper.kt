/*
 * Converts a chat question response into a ChatBotQuestion, copying id, text and image unchanged,
 * replacing a missing options list with an empty one, and turning the raw type value into a
 * ChatBotQuestionType through its fromValue lookup.
 */
package ru.zalmevia.motivation.data.mapper.chatbot

import javax.inject.Inject
import ru.zalmevia.motivation.data.model.chatbot.ChatBotQuestion
import ru.zalmevia.motivation.data.model.chatbot.ChatBotQuestionType
import ru.zalmevia.motivation.data.network.chatbot.ChatBotQuestionResponse

class ChatBotQuestionResponseToModelMapper @Inject constructor(

) : (ChatBotQuestionResponse) -> ChatBotQuestion {

    override fun invoke(response: ChatBotQuestionResponse): ChatBotQuestion {
        return ChatBotQuestion(
            id = response.id,
            text = response.text,
            image = response.image,
            options = response.options.orEmpty(),
            type = ChatBotQuestionType.fromValue(response.type)
        )
    }

}
