/*
 * Navigation key whose only field is a fixed placeholder; asking it for its fragment creates a new
 * PedometerStatisticsFragment.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class PedometerStatisticsKey(private val placeholder: Int = 0) : FragmentKey() {
    override fun instantiateFragment(): Fragment = PedometerStatisticsFragment()
}
