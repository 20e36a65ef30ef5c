package ru.zalmevia.motivation.ui.core.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentStateChanger

/**
 * The state changer of the older multi-stack flow: every stack shows its fragments in one
 * container, so fragments of the other stacks are only detached, never removed.
 */
class MultistackFragmentStateChanger(
    @IdRes containerId: Int,
    fragmentManager: FragmentManager
) : DefaultFragmentStateChanger(fragmentManager, containerId) {

    override fun onUnknownFragment(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        if (!isNotShowing(fragment)) stopShowing(fragmentTransaction, fragment)
    }
}
