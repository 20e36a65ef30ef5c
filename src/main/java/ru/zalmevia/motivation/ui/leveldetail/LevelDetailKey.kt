/*
 * Parcelable navigation key holding an id, which creates a LevelDetailFragment.
 */
package ru.zalmevia.motivation.ui.leveldetail

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class LevelDetailKey(val id: String) : FragmentKey() {
    override fun instantiateFragment(): Fragment {
        return LevelDetailFragment()
    }
}
