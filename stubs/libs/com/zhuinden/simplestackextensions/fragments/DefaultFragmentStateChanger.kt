// Stand-in for simple-stack-extensions "fragments" (com.zhuinden.simplestackextensions.fragments),
// written from the app's calls alone.
package com.zhuinden.simplestackextensions.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zhuinden.simplestack.StateChange

/** A Parcelable key that creates its fragment; the fragment is tagged with [getFragmentTag]. */
abstract class DefaultFragmentKey : Parcelable {
    abstract fun instantiateFragment(): Fragment

    open fun getFragmentTag(): String = toString()

    companion object {
        /** The arguments entry holding the key. */
        const val ARGUMENTS_KEY = "KEY"
    }
}

/** A fragment created by a [DefaultFragmentKey]; [getKey] returns that key. */
open class KeyedFragment : Fragment {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> getKey(): T = requireArguments().getParcelable<Parcelable>(DefaultFragmentKey.ARGUMENTS_KEY) as T
}

/**
 * Shows the fragment of the top key in the container: it is added (created by its key) or shown
 * again, the fragments of the other keys in the history stop showing (detached by default), and
 * the fragments whose keys left the history are removed. The direction hooks let subclasses set
 * transitions on the transaction first.
 */
open class DefaultFragmentStateChanger(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) {
    open fun onForwardNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {}

    open fun onBackwardNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {}

    open fun onReplaceNavigation(fragmentTransaction: FragmentTransaction, stateChange: StateChange) {}

    open fun isNotShowing(fragment: Fragment): Boolean = fragment.isDetached

    open fun startShowing(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        fragmentTransaction.attach(fragment)
    }

    open fun stopShowing(fragmentTransaction: FragmentTransaction, fragment: Fragment) {
        fragmentTransaction.detach(fragment)
    }

    fun handleStateChange(stateChange: StateChange) {
        if (fragmentManager.isDestroyed) return
        fragmentManager.executePendingTransactions()
        val transaction = fragmentManager.beginTransaction().disallowAddToBackStack()
        when (stateChange.direction) {
            StateChange.FORWARD -> onForwardNavigation(transaction, stateChange)
            StateChange.BACKWARD -> onBackwardNavigation(transaction, stateChange)
            else -> onReplaceNavigation(transaction, stateChange)
        }
        val topKey = stateChange.topNewKey<DefaultFragmentKey>()
        val topTag = topKey.getFragmentTag()
        val newTags = stateChange.getNewKeys<DefaultFragmentKey>().mapTo(HashSet()) { it.getFragmentTag() }
        val removed = stateChange.getPreviousKeys<DefaultFragmentKey>()
            .map { it.getFragmentTag() }
            .filter { it !in newTags }
            .mapNotNullTo(LinkedHashSet()) { fragmentManager.findFragmentByTag(it) }
        removed.forEach { transaction.remove(it) }
        for (fragment in fragmentManager.fragments) {
            if (fragment.id != containerId || fragment.tag == topTag || fragment in removed) continue
            when {
                // no key of the new history has its tag and no previous key owned it (e.g. restored
                // by the fragment manager after the process was recreated)
                fragment.tag !in newTags -> transaction.remove(fragment)
                !isNotShowing(fragment) -> stopShowing(transaction, fragment)
            }
        }
        val top = fragmentManager.findFragmentByTag(topTag)
        when {
            top == null -> transaction.add(containerId, topKey.newFragment(), topTag)
            isNotShowing(top) -> startShowing(transaction, top)
        }
        transaction.commitAllowingStateLoss()
    }
}

/** Creates the key's fragment with the key in its arguments, where [KeyedFragment] reads it. */
private fun DefaultFragmentKey.newFragment(): Fragment = instantiateFragment().also { fragment ->
    fragment.arguments = (fragment.arguments ?: Bundle()).apply { putParcelable(DefaultFragmentKey.ARGUMENTS_KEY, this@newFragment) }
}
