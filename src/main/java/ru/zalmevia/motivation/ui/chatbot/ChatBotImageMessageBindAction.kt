/*
 * Loads the holder's current image into its image view with Glide, center-cropped and cross-faded,
 * each time the row binds; the payload list passed in is ignored.
 */
package ru.zalmevia.motivation.ui.chatbot

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.zalmevia.motivation.data.model.chatbot.ChatBotMessage
import ru.zalmevia.motivation.databinding.ItemChatBotImageMessageBinding

internal class ChatBotImageMessageBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatBotMessage, ItemChatBotImageMessageBinding>
) : (List<Any>) -> Unit by {
    /**
     * Loading into the same image view replaces any earlier pending request, so a recycled row
     * shows no stale image.
     */
    Glide.with(holder.itemView)
        .load(holder.item.image)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(holder.binding.imageView)
}
