package ru.zalmevia.motivation.ui.core.navigation

import android.os.Parcelable
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger
import com.zhuinden.simplestackextensions.services.DefaultServiceProvider
import com.zhuinden.statebundle.StateBundle

/**
 * Several named backstacks of the older flow (MainActivity), of which one is selected. Only the
 * selected stack has the state changer, and only while not paused; selecting a stack hands it
 * the state changer, which then shows that stack's top key.
 */
class Multistack {
    private companion object {
        const val STATE_SELECTED = "selectedStack"
    }

    private val stacks = LinkedHashMap<String, Backstack>()
    private var selectedIdentifier: String? = null
    private var stateChanger: StateChanger? = null
    private var stackChangeListener: ((String) -> Unit)? = null
    private var isPaused = false

    val selectedStack: Backstack
        get() = stacks.getValue(checkNotNull(selectedIdentifier) { "No stack was added" })

    /**
     * Adds a stack starting at [rootKey], named by its stackIdentifier() when it is a
     * [MultistackFragmentKey] and by its class name otherwise. The first stack is selected.
     */
    fun add(
        rootKey: Any,
        identifier: String = (rootKey as? MultistackFragmentKey)?.stackIdentifier() ?: rootKey.javaClass.name
    ) {
        stacks[identifier] = Backstack().apply {
            setScopedServices(DefaultServiceProvider())
            setup(History.of(rootKey))
        }
        if (selectedIdentifier == null) selectedIdentifier = identifier
    }

    fun has(identifier: String): Boolean = identifier in stacks

    fun get(identifier: String): Backstack = stacks.getValue(identifier)

    fun setSelectedStack(identifier: String) {
        if (identifier == selectedIdentifier || identifier !in stacks) return
        selectedIdentifier?.let { stacks.getValue(it).removeStateChanger() }
        selectedIdentifier = identifier
        attachStateChanger()
        stackChangeListener?.invoke(identifier)
    }

    fun setStateChanger(stateChanger: StateChanger) {
        this.stateChanger = stateChanger
        attachStateChanger()
    }

    fun setStackChangeListener(listener: (String) -> Unit) {
        stackChangeListener = listener
    }

    fun pause() {
        isPaused = true
        selectedIdentifier?.let { stacks.getValue(it).removeStateChanger() }
    }

    fun unpause() {
        isPaused = false
        attachStateChanger()
    }

    /** State changes run synchronously here, so none is ever left half done. */
    fun executePendingStateChange() = Unit

    fun toBundle(): StateBundle = StateBundle().apply {
        putString(STATE_SELECTED, selectedIdentifier)
        stacks.forEach { (identifier, stack) ->
            putParcelableArrayList(identifier, ArrayList(stack.getHistory<Any>().filterIsInstance<Parcelable>()))
        }
    }

    fun fromBundle(bundle: StateBundle?) {
        bundle ?: return
        stacks.forEach { (identifier, stack) ->
            bundle.getParcelableArrayList<Parcelable>(identifier)
                ?.takeIf { it.isNotEmpty() }
                ?.let { stack.setHistory(it, StateChange.REPLACE) }
        }
        bundle.getString(STATE_SELECTED)?.takeIf { it in stacks }?.let { selectedIdentifier = it }
    }

    /** Drops the services of every stack (the activity is finishing). */
    fun finalize() {
        stacks.values.forEach { it.finalizeScopes() }
    }

    private fun attachStateChanger() {
        val changer = stateChanger ?: return
        if (!isPaused) selectedIdentifier?.let { stacks.getValue(it).setStateChanger(changer) }
    }
}
