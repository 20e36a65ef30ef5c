/*
 * A parcelable navigation key that builds a new SignInByFragment; as a data class, it compares by
 * its refreshAfter flag.
 */
package ru.zalmevia.motivation.ui.auth.signinby

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class SignInByKey(
    val refreshAfter: Boolean = false
) : FragmentKey() {

    override fun instantiateFragment(): Fragment {
        return SignInByFragment()
    }

}
