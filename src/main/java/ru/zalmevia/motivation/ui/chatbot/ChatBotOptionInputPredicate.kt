/*
 * Matches any String item to the option-input row; null and other types don't match.
 */
package ru.zalmevia.motivation.ui.chatbot

object ChatBotOptionInputPredicate : (Any?, List<Any>, Int) -> Boolean by { item: Any?, _: List<Any>, _: Int ->
    item is String
}
