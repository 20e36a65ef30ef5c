/*
 * Inflates the loading row binding, using the parent only for layout params and leaving the attach
 * step to the RecyclerView.
 */
package ru.zalmevia.motivation.ui.chatbot

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.zalmevia.motivation.databinding.ItemChatBotLoadingBinding

internal object ChatBotLoadingMessageBindingFactory : (LayoutInflater, ViewGroup) -> ItemChatBotLoadingBinding
by { layoutInflater: LayoutInflater, parent: ViewGroup ->
    ItemChatBotLoadingBinding.inflate(layoutInflater, parent, false)
}
