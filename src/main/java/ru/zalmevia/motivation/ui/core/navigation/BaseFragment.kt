/*
 * Keeps a fragment's navigation key in its arguments bundle under "KEY", and the backstack
 * extension reads that key to pick which backstack the fragment uses.
 */
package ru.zalmevia.motivation.ui.core.navigation


import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.zhuinden.simplestack.Backstack

open class BaseFragment(@LayoutRes layoutRes: Int = 0) : Fragment(layoutRes) {

    @Suppress("UNCHECKED_CAST")
    fun <T : MultistackFragmentKey> getKey(): T =
        requireArguments().getParcelable<MultistackFragmentKey>("KEY")!! as T

    /**
     * Arguments must already be set before this call, since requireArguments throws when there are
     * none.
     */
    fun <T : MultistackFragmentKey> setKey(key: T) {
        requireArguments().putParcelable("KEY", key)
    }
}

val BaseFragment.backstack: Backstack
    get() = getKey<MultistackFragmentKey>().selectBackstack(requireContext())
