package ru.zalmevia.motivation.data.model.chatbot

/**
 * Перечисление возможных типов вопроса от бота
 */
enum class ChatBotQuestionType(val value: Int) {
    /**
     * Финальное сообщение
     */
    FINAL(0),

    /**
     * Варианты ответа на выбор
     */
    OPTIONS(1),

    /**
     * Необходимость ввода числа
     */
    NUMBER(2),

    /**
     * Необходимость ввода текста
     */
    TEXT(3),

    /**
     * Fallback constant; fromValue(-1) also returns it.
     */
    UNKNOWN(-1);

    companion object {
        /**
         * Values 0 to 3 map to their constants; anything else, such as 7, gives UNKNOWN.
         */
        fun fromValue(value: Int): ChatBotQuestionType = when (value) {
            FINAL.value -> FINAL
            OPTIONS.value -> OPTIONS
            NUMBER.value -> NUMBER
            TEXT.value -> TEXT
            else -> UNKNOWN
        }
    }
}
