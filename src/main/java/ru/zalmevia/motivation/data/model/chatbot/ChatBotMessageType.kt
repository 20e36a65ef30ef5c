package ru.zalmevia.motivation.data.model.chatbot

/**
 * Types prefixed GET come from the bot; SEND_TEXT carries user input.
 */
enum class ChatBotMessageType {
    /**
     * Сообщение бота с текстом
     */
    GET_TEXT,

    /**
     * Сообщение бота с изображением
     */
    GET_IMAGE,

    /**
     * Данные от пользователя
     */
    SEND_TEXT,

    LOADING,

    DISABLED
}
