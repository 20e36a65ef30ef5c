/*
 * Parcelable navigation key that creates a new ChatBotFragment each time instantiateFragment is
 * called.
 */
package ru.zalmevia.motivation.ui.chatbot

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class ChatBotKey(private val placeholder: Int = 0) : FragmentKey() {

    override fun instantiateFragment(): Fragment = ChatBotFragment()
}
