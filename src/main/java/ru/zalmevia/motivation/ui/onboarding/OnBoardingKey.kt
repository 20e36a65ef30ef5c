/*
 * Parcelable navigation key that builds a new OnBoardingFragment on each call; placeholder exists
 * because a data class needs a constructor property.
 */
package ru.zalmevia.motivation.ui.onboarding

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class OnBoardingKey(
    val placeholder: Int = 0
) : FragmentKey() {
    override fun instantiateFragment(): Fragment {
        return OnBoardingFragment()
    }
}
