/*
 * Navigation key for the feedback screen; each call to instantiateFragment creates a fresh
 * FeedbackFragment.
 */
package ru.zalmevia.motivation.ui.rate

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class FeedbackKey(private val placeholder: Int = 0) : FragmentKey() {
    override fun instantiateFragment(): Fragment = FeedbackFragment()
}
