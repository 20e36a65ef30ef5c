package ru.zalmevia.motivation.ui.core.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentStateChanger

/**
 * Shows the top key's fragment in [containerId] (keys below it keep their fragments detached).
 * Forward and back moves use the platform open and close transitions; replacing the history
 * fades.
 */
class AppStateChanger(
    fragmentManager: FragmentManager,
    @IdRes containerId: Int
) : DefaultFragmentStateChanger(fragmentManager, containerId) {

    override fun onForwardNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    override fun onBackwardNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
    }

    override fun onReplaceNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    }
}
