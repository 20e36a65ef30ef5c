/*
 * Holds the icon chosen for the new task in a process-wide StateFlow: set stores a choice, reset
 * returns it to Empty, and collectors of flow see each change.
 */
package ru.zalmevia.motivation.ui.createtask

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.zalmevia.motivation.data.network.TaskIconResponse

object SelectedTaskIconManager {

    sealed class Value {
        object Empty : Value()
        data class Item(val value: TaskIconResponse) : Value()
    }

    private val _flow = MutableStateFlow<Value>(Value.Empty)
    val flow: StateFlow<Value> = _flow.asStateFlow()
    val value: Value
        get() = _flow.value

    /**
     * tryEmit on a MutableStateFlow never fails, because it only replaces the value.
     */
    fun set(value: TaskIconResponse) = _flow.tryEmit(Value.Item(value))

    fun reset() = _flow.tryEmit(Value.Empty)

}
