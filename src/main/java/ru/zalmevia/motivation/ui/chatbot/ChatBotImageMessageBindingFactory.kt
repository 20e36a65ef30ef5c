/*
 * Inflates the image-message row binding, using the parent only for layout params and leaving the
 * attach step to the RecyclerView.
 */
package ru.zalmevia.motivation.ui.chatbot

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.zalmevia.motivation.databinding.ItemChatBotImageMessageBinding

internal object ChatBotImageMessageBindingFactory : (LayoutInflater, ViewGroup) -> ItemChatBotImageMessageBinding
by { layoutInflater: LayoutInflater, parent: ViewGroup ->
    ItemChatBotImageMessageBinding.inflate(layoutInflater, parent, false)
}
