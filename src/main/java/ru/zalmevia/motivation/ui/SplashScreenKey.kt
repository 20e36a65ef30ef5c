/*
 * Navigation key that creates the splash fragment; Kotlin data classes need at least one
 * constructor property.
 */
package ru.zalmevia.motivation.ui

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class SplashScreenKey(
    val placeholder: Int = 0,
) : FragmentKey() {
    override fun instantiateFragment(): Fragment = SplashScreenFragment()
}
