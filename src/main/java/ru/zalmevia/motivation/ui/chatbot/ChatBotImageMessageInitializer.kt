/*
 * Sets up an image-message holder: a tap on the image sends onClick the item and adapter position
 * read at tap time, so a recycled row reports its current message.
 */
package ru.zalmevia.motivation.ui.chatbot

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.databinding.ItemChatBotImageMessageBinding

internal class ChatBotImageMessageInitializer(private val onClick: (ChatBotMessage, Int) -> Unit)
    : (AdapterDelegateViewBindingViewHolder<ChatBotMessage, ItemChatBotImageMessageBinding>) -> Unit by { holder ->
    holder.binding.imageView.setOnClickListener { onClick.invoke(holder.item, holder.adapterPosition) }
    /**
     * Registers the bind action that reloads the image on every bind.
     */
    holder.bind(ChatBotImageMessageBindAction(holder))
}
