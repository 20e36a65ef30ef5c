/*
 * Parcelable navigation key whose only shown behaviour is returning a new SignInFragment each time
 * the navigator instantiates it.
 */
package ru.zalmevia.motivation.ui.auth.signin

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class SignInKey(
    val refreshAfter: Boolean = false,
    val placeHolder: Int = 0
) : FragmentKey() {
    override fun instantiateFragment(): Fragment {
        return SignInFragment()
    }
}
