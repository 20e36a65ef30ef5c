/*
 * A parcelable navigation key carrying a username and an optional sex; instantiateFragment builds
 * a new SignUpFragment each time.
 */
package ru.zalmevia.motivation.ui.auth.signup

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class SignUpKey(
    val username: String,
    val sex: Sex? = null
) : FragmentKey() {

    override fun instantiateFragment(): Fragment {
        return SignUpFragment()
    }

}
