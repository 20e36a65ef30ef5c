/*
 * Switches fragments in a container by hiding and showing them rather than through the default
 * handling, and adds a fade only when the state change is a replace.
 */
package ru.zalmevia.motivation.ui.core.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentStateChanger

class NoAnimationFragmentStateChanger(
    fragmentManager: FragmentManager,
    containerId: Int
) : DefaultFragmentStateChanger(fragmentManager, containerId) {

    override fun onReplaceNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {
        fragmentTransaction.apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }

    /**
     * A fragment counts as not showing exactly when it is hidden, which matches the hide and show
     * pair used below.
     */
    override fun isNotShowing(fragment: Fragment): Boolean = fragment.isHidden

    override fun startShowing(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        fragmentTransaction.show(fragment)
    }

    override fun stopShowing(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        fragmentTransaction.hide(fragment)
    }

    /**
     * Left empty, like the forward case, so back and forward moves switch fragments with no
     * transition.
     */
    override fun onBackwardNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {
        // NOOP
    }

    override fun onForwardNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {
        // NOOP
    }
}
