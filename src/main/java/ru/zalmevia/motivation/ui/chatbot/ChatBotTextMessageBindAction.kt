/*
 * On each bind, shows the holder's current message text in its text view and ignores the payload
 * list.
 */
package ru.zalmevia.motivation.ui.chatbot

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.databinding.ItemChatBotMessageBinding

internal class ChatBotTextMessageBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatBotMessage, ItemChatBotMessageBinding>
) : (List<Any>) -> Unit by {
    holder.binding.textViewValue.text = holder.item.text
    /**
     * Requests a new measure and layout pass so the row is sized for the new text.
     */
    holder.binding.textViewValue.requestLayout()
}
