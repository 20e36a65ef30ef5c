/*
 * Closed set of load states without payload, unlike Store.State, whose Success carries data.
 */
package ru.zalmevia.motivation.data.datasource

sealed class StoreState {

    object None : StoreState()

    object Loading : StoreState()

    object Success : StoreState()

    data class Error(val value: String) : StoreState()
}
