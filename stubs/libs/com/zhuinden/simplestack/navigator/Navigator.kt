// Stand-in for simple-stack's Navigator (com.zhuinden.simplestack.navigator), written from the
// app's calls alone.
package com.zhuinden.simplestack.navigator

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.GlobalServices
import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.simplestack.StateChanger

/**
 * Installs one [Backstack] per activity class. The backstack is kept in a static map while the
 * activity is recreated (configuration change) and dropped when the activity finishes; a new
 * start of the activity (no saved state) gets a new one. When the
 * activity is a [SavedStateRegistryOwner], the history (Parcelable keys) is also saved in its
 * state, so a new process starts from it instead of the initial keys.
 */
object Navigator {
    private const val STATE_KEY = "simplestack.navigator"
    private const val STATE_HISTORY = "history"
    private val backstacks = HashMap<String, Backstack>()

    fun configure(): Installer = Installer()

    class Installer internal constructor() {
        private var scopedServices: ScopedServices? = null
        private var globalServices: GlobalServices? = null
        private var stateChanger: StateChanger? = null

        fun setScopedServices(scopedServices: ScopedServices): Installer = apply { this.scopedServices = scopedServices }

        fun setGlobalServices(globalServices: GlobalServices): Installer = apply { this.globalServices = globalServices }

        fun setStateChanger(stateChanger: StateChanger): Installer = apply { this.stateChanger = stateChanger }

        @Suppress("UNUSED_PARAMETER", "DEPRECATION")
        fun install(activity: Activity, container: ViewGroup?, initialKeys: List<Any>): Backstack {
            val name = activity.javaClass.name
            val registry = (activity as? SavedStateRegistryOwner)?.savedStateRegistry
            val restored = registry?.consumeRestoredStateForKey(STATE_KEY)
                ?.apply { classLoader = activity.javaClass.classLoader }
                ?.getParcelableArrayList<Parcelable>(STATE_HISTORY)
            // Only a recreated activity (it has saved state) takes the kept backstack over; a new
            // start gets its own, as the library's per-activity host gives it.
            val backstack = backstacks[name]?.takeIf { restored != null } ?: Backstack().apply {
                scopedServices?.let(::setScopedServices)
                globalServices?.let(::setGlobalServices)
                setup(if (restored.isNullOrEmpty()) initialKeys else restored)
            }.also { backstacks[name] = it }
            registry?.registerSavedStateProvider(STATE_KEY) {
                Bundle().apply {
                    putParcelableArrayList(
                        STATE_HISTORY,
                        ArrayList(backstack.getHistory<Any>().filterIsInstance<Parcelable>())
                    )
                }
            }
            val changer = stateChanger
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event != Lifecycle.Event.ON_DESTROY) return
                    if (changer != null && backstack.hasStateChanger(changer)) backstack.removeStateChanger()
                    if (activity.isFinishing && backstacks[name] === backstack) {
                        backstacks.remove(name)
                        backstack.finalizeScopes()
                    }
                }
            })
            if (changer != null) backstack.setStateChanger(changer)
            return backstack
        }
    }

    /** Goes back in the activity's backstack; false when there was nothing to go back to. */
    fun onBackPressed(activity: Activity): Boolean = getBackstack(activity).goBack()

    fun getBackstack(context: Context): Backstack {
        var current: Context? = context
        while (current !is Activity && current is ContextWrapper) current = current.baseContext
        val activity = current as? Activity ?: throw IllegalArgumentException("No activity in $context")
        return backstacks[activity.javaClass.name]
            ?: throw IllegalStateException("Navigator.install() was not called for ${activity.javaClass.name}")
    }
}
