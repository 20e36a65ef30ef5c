package ru.zalmevia.motivation.ui.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects while the owner is at least started. A fragment with a view collects for its view's
 * lifetime, so a view made again does not add a second collector.
 */
fun <T> collectLifeCycleFlow(owner: LifecycleOwner, flow: Flow<T>, collect: suspend (T) -> Unit) {
    val lifecycleOwner = if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collect(it) }
        }
    }
}

@JvmName("collectLifeCycleFlowOf")
fun <T> LifecycleOwner.collectLifeCycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) =
    collectLifeCycleFlow(this, flow, collect)

fun <T> Flow<T>.collectLifeCycleFlow(owner: LifecycleOwner, collect: suspend (T) -> Unit) =
    collectLifeCycleFlow(owner, this, collect)
