/*
 * Parcelable navigation key holding a challenge id, which creates a ChallengeDetailFragment when
 * instantiated.
 */
package ru.zalmevia.motivation.ui.challenges.detail

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class ChallengeDetailKey(val id: String): FragmentKey() {

	override fun instantiateFragment(): Fragment = ChallengeDetailFragment()
}
