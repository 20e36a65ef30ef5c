// Stand-in for the simple-stack library (com.zhuinden.simplestack), written from the app's calls
// alone: only the members the app uses, plus what their behaviour needs.
package com.zhuinden.simplestack

/**
 * Holds the history (a non-empty list of keys) and hands each change to the state changer.
 * Changes made while no state changer is set (or while one is running) are queued and delivered
 * later; state changes are synchronous.
 *
 * Keys that implement [ScopeKey] get a scope named by their scope tag while they are in the
 * history; the [ScopedServices] binds that scope's services once, when the scope is created.
 */
class Backstack {
    private var keys: List<Any> = emptyList()
    private var deliveredKeys: List<Any> = emptyList()
    private var pendingDirection: Int? = null
    private var stateChanger: StateChanger? = null
    private var isChanging = false
    private var scopedServices: ScopedServices? = null
    private var globalServices: Map<String, Any> = emptyMap()
    private val scopes = LinkedHashMap<String, MutableMap<String, Any>>()

    fun setScopedServices(scopedServices: ScopedServices) {
        this.scopedServices = scopedServices
    }

    fun setGlobalServices(globalServices: GlobalServices) {
        this.globalServices = globalServices.services
    }

    /** Sets the starting history; call once, before the first state changer is set. */
    fun setup(initialKeys: List<Any>) {
        require(initialKeys.isNotEmpty()) { "The initial history cannot be empty" }
        keys = initialKeys.toList()
        rebuildScopes()
    }

    fun <T> getHistory(): History<T> = History(keys).cast()

    /**
     * Sets the state changer. With nothing queued, it first gets the whole history as a REPLACE
     * change from an empty history, so it can rebuild what it shows.
     */
    fun setStateChanger(stateChanger: StateChanger) {
        this.stateChanger = stateChanger
        if (pendingDirection == null) {
            deliveredKeys = emptyList()
            pendingDirection = StateChange.REPLACE
        }
        deliver()
    }

    fun removeStateChanger() {
        stateChanger = null
    }

    internal fun hasStateChanger(stateChanger: StateChanger): Boolean = this.stateChanger === stateChanger

    /** A key already in the history is gone back to; any other key is added on top. */
    fun goTo(key: Any) {
        val index = keys.indexOf(key)
        when {
            index == keys.lastIndex -> Unit
            index >= 0 -> navigate(keys.subList(0, index + 1), StateChange.BACKWARD)
            else -> navigate(keys + key, StateChange.FORWARD)
        }
    }

    /**
     * Offers the back event to the top key's services that implement
     * [ScopedServices.HandlesBack] first, then removes the top key. Returns false when neither
     * happened (the history holds one key).
     */
    fun goBack(): Boolean {
        val topScope = scopeTagOf(keys.lastOrNull())?.let { scopes[it] }
        if (topScope != null && topScope.values.any { it is ScopedServices.HandlesBack && it.onBackEvent() }) {
            return true
        }
        if (keys.size <= 1) return false
        navigate(keys.dropLast(1), StateChange.BACKWARD)
        return true
    }

    fun jumpToRoot() {
        if (keys.size > 1) navigate(keys.take(1), StateChange.BACKWARD)
    }

    fun setHistory(history: List<Any>, direction: Int) {
        navigate(history, direction)
    }

    /** Searches the scopes of the history from the top key down, then the global services. */
    @Suppress("UNCHECKED_CAST")
    fun <T> lookupService(serviceTag: String): T {
        for (key in keys.asReversed()) {
            scopes[scopeTagOf(key) ?: continue]?.get(serviceTag)?.let { return it as T }
        }
        globalServices[serviceTag]?.let { return it as T }
        throw IllegalStateException("No service found with tag [$serviceTag]")
    }

    fun canFindService(serviceTag: String): Boolean =
        globalServices.containsKey(serviceTag) ||
            keys.any { key -> scopeTagOf(key)?.let { scopes[it] }?.containsKey(serviceTag) == true }

    /** Drops every scope (the owner is finishing). */
    fun finalizeScopes() {
        scopes.clear()
    }

    private fun navigate(newKeys: List<Any>, direction: Int) {
        require(newKeys.isNotEmpty()) { "The new history cannot be empty" }
        keys = newKeys.toList()
        rebuildScopes()
        pendingDirection = direction
        deliver()
    }

    private fun deliver() {
        val changer = stateChanger ?: return
        if (isChanging) return
        isChanging = true
        try {
            while (stateChanger === changer) {
                val direction = pendingDirection ?: break
                pendingDirection = null
                val stateChange = StateChange(History(deliveredKeys), History(keys), direction)
                deliveredKeys = keys
                changer.handleStateChange(stateChange)
            }
        } finally {
            isChanging = false
        }
        // a new changer set during the change delivers what is still queued
        if (stateChanger != null && stateChanger !== changer && pendingDirection != null) deliver()
    }

    private fun rebuildScopes() {
        val activeTags = HashSet<String>()
        for (key in keys) {
            val tag = scopeTagOf(key) ?: continue
            activeTags += tag
            if (tag !in scopes) {
                val services = LinkedHashMap<String, Any>()
                scopes[tag] = services
                scopedServices?.bindServices(ServiceBinder(key, services))
            }
        }
        scopes.keys.retainAll(activeTags)
    }

    private fun scopeTagOf(key: Any?): String? = (key as? ScopeKey)?.getScopeTag()
}
