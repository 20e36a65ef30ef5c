/*
 * Navigation key that opens ChangePasswordFragment; placeholder only gives the data class the
 * constructor property Kotlin requires.
 */
package ru.zalmevia.motivation.ui.profilesettings.password

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class ChangePasswordKey(
    private val placeholder: Int = 0,
) : FragmentKey() {
    override fun instantiateFragment(): Fragment {
        return ChangePasswordFragment()
    }
}
