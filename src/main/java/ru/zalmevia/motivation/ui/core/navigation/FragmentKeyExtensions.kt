package ru.zalmevia.motivation.ui.core.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey

/**
 * Replaces the key in the fragment's arguments, where KeyedFragment.getKey reads it. The
 * arguments bundle is changed in place, so this also works on a fragment that is already added.
 */
fun Fragment.setKey(key: Parcelable) {
    val arguments = arguments ?: Bundle().also { arguments = it }
    arguments.putParcelable(DefaultFragmentKey.ARGUMENTS_KEY, key)
}
