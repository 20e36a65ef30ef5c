/*
 * Snapshot of the directions screen; every field is null in the initial state, before any load
 * starts.
 */
package ru.zalmevia.motivation.ui.directions

import ru.zalmevia.motivation.data.network.Area

data class DirectionsViewState(
    val loading: Boolean? = null,
    val refreshing: Boolean? = null,
    val refreshingEnabled: Boolean? = null,
    val content: Boolean? = null,
    val directions: List<Area>? = null,
)
