/*
 * Gets a LayoutInflater from the parent view's context for image-message rows.
 */
package ru.zalmevia.motivation.ui.chatbot

import android.view.LayoutInflater
import android.view.ViewGroup

object ChatBotImageMessageInflater : (ViewGroup) -> LayoutInflater by { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
