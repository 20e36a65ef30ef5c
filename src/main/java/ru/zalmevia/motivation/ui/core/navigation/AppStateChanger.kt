package ru.zalmevia.motivation.ui.core.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentStateChanger

/**
 * Shows the top key's fragment in [containerId]; keys below it keep their fragments hidden, views
 * and observers alive (the main flow follows its controller's tab and reset signals while a screen
 * is above it, and the level map refreshes in onHiddenChanged).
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

    override fun isNotShowing(fragment: Fragment): Boolean = fragment.isHidden

    override fun startShowing(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        fragmentTransaction.show(fragment)
    }

    override fun stopShowing(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        fragmentTransaction.hide(fragment)
    }
}
