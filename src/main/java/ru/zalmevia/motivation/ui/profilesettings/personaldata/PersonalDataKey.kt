/*
 * Parcelable navigation key returning a fresh PersonalDataFragment; data classes require a
 * constructor property, hence the defaulted Int.
 */
package ru.zalmevia.motivation.ui.profilesettings.personaldata

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class PersonalDataKey(private val placeholder: Int = 0) : FragmentKey() {
    override fun instantiateFragment(): Fragment = PersonalDataFragment()
}
