/*
 * Parcelable navigation key that opens the bonuses list on the profile navigation stack, building
 * a new BonusesListFragment on each createFragment call.
 */
package ru.zalmevia.motivation.ui.bonuses.list

import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.BaseFragment
import ru.zalmevia.motivation.ui.core.navigation.MultistackFragmentKey
import ru.zalmevia.motivation.ui.main.NavigationStack

@Parcelize
data class BonusesListKey(private val placeholder: Int = 0) : MultistackFragmentKey() {

    override fun stackIdentifier(): String = NavigationStack.PROFILE.name

    override fun createFragment(): BaseFragment = BonusesListFragment()
}
