package ru.zalmevia.motivation.ui.profilesettings.aboutapp

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

// A data class needs at least one constructor property, hence the unused placeholder
@Parcelize
data class AboutAppKey(private val placeholder: Int = 0) : FragmentKey() {

    /**
     * Each call builds a fresh fragment; the key passes it no arguments.
     */
    override fun instantiateFragment(): Fragment =
        AboutAppFragment()
}
