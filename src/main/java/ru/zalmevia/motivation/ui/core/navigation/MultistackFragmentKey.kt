package ru.zalmevia.motivation.ui.core.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey

/**
 * Key of the older multi-stack flow (MainActivity): names the stack it opens in and creates a
 * [BaseFragment].
 */
abstract class MultistackFragmentKey : DefaultFragmentKey() {
    abstract fun stackIdentifier(): String

    abstract fun createFragment(): BaseFragment

    final override fun instantiateFragment(): Fragment = createFragment()

    /** The stack of [stackIdentifier], which MainActivity serves through getSystemService. */
    fun selectBackstack(context: Context): Backstack =
        context.getSystemService(stackIdentifier()) as Backstack
}
