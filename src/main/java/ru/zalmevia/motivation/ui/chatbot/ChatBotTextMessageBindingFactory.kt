/*
 * Inflates the text-message row binding, using the parent only for layout params and leaving the
 * attach step to the RecyclerView.
 */
package ru.zalmevia.motivation.ui.chatbot

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.zalmevia.motivation.databinding.ItemChatBotMessageBinding

internal object ChatBotTextMessageBindingFactory : (LayoutInflater, ViewGroup) -> ItemChatBotMessageBinding
by { layoutInflater: LayoutInflater, parent: ViewGroup ->
    ItemChatBotMessageBinding.inflate(layoutInflater, parent, false)
}
