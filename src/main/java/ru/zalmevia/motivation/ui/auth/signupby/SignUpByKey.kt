/*
 * Parcelable navigation key that holds a username, an optional sex and a refresh flag, and builds
 * a SignUpByFragment.
 */
package ru.zalmevia.motivation.ui.auth.signupby

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class SignUpByKey(
    val username: String,
    val sex: Sex? = null,
    val refreshAfter: Boolean = true,
) : FragmentKey() {
    /**
     * Each call returns a new fragment, and none of the key's fields are passed to it here.
     */
    override fun instantiateFragment(): Fragment {
        return SignUpByFragment()
    }
}
