// Stand-in for the simple-stack library (com.zhuinden.simplestack), written from the app's calls
// alone: History, StateChange, StateChanger, SimpleStateChanger, services and scopes.
package com.zhuinden.simplestack

/** An immutable list of keys. */
class History<T> internal constructor(private val keys: List<T>) : List<T> by keys {
    @Suppress("UNCHECKED_CAST")
    internal fun <R> cast(): History<R> = this as History<R>

    override fun equals(other: Any?): Boolean = keys == other

    override fun hashCode(): Int = keys.hashCode()

    companion object {
        fun <T : Any> of(vararg keys: T): History<T> = History(keys.toList())

        fun <T : Any> single(key: T): History<T> = History(listOf(key))
    }
}

/** One change of history: the keys before and after, and the [direction] of the move. */
class StateChange internal constructor(
    private val previousKeys: History<Any>,
    private val newKeys: History<Any>,
    val direction: Int,
) {
    fun <T> getPreviousKeys(): History<T> = previousKeys.cast()

    fun <T> getNewKeys(): History<T> = newKeys.cast()

    @Suppress("UNCHECKED_CAST")
    fun <T> topNewKey(): T = newKeys.last() as T

    companion object {
        const val REPLACE = 0
        const val FORWARD = 1
        const val BACKWARD = -1
    }
}

/** Receives each state change; the change counts as complete when the call returns. */
fun interface StateChanger {
    fun handleStateChange(stateChange: StateChange)
}

/** Passes every change whose history differs from the previous one to the handler. */
class SimpleStateChanger(private val navigationHandler: NavigationHandler) : StateChanger {
    override fun handleStateChange(stateChange: StateChange) {
        if (stateChange.getPreviousKeys<Any>() != stateChange.getNewKeys<Any>()) {
            navigationHandler.onNavigationEvent(stateChange)
        }
    }

    fun interface NavigationHandler {
        fun onNavigationEvent(stateChange: StateChange)
    }
}

/** A key that owns a scope of services while it is in the history. */
interface ScopeKey {
    fun getScopeTag(): String
}

/** Binds the services of a newly created scope. */
fun interface ScopedServices {
    fun bindServices(serviceBinder: ServiceBinder)

    /** A scoped service that can take the back event before the top key is removed. */
    fun interface HandlesBack {
        fun onBackEvent(): Boolean
    }
}

/** Adds services to the new scope of the key [getKey] returns. */
class ServiceBinder internal constructor(
    private val key: Any,
    private val services: MutableMap<String, Any>,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> getKey(): T = key as T

    fun addService(serviceTag: String, service: Any) {
        services[serviceTag] = service
    }
}

/** Services that every lookup of the backstack can find. */
class GlobalServices private constructor(internal val services: Map<String, Any>) {
    class Builder {
        private val services = LinkedHashMap<String, Any>()

        fun addService(serviceTag: String, service: Any): Builder = apply { services[serviceTag] = service }

        fun build(): GlobalServices = GlobalServices(services.toMap())
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
