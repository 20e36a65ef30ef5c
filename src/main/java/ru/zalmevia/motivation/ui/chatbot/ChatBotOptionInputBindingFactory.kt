/*
 * Inflates the option-input row binding, using the parent only for layout params and leaving the
 * attach step to the RecyclerView.
 */
package ru.zalmevia.motivation.ui.chatbot

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.zalmevia.motivation.databinding.ItemChatOptionInputBinding

internal object ChatBotOptionInputBindingFactory : (LayoutInflater, ViewGroup) -> ItemChatOptionInputBinding
by { layoutInflater: LayoutInflater, parent: ViewGroup ->
    ItemChatOptionInputBinding.inflate(layoutInflater, parent, false)
}
