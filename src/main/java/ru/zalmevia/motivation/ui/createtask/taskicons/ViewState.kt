/*
 * A screen snapshot where null means unset; items pairs the loaded icon list with the preselected
 * icon.
 */
package ru.zalmevia.motivation.ui.createtask.taskicons

import ru.zalmevia.motivation.data.network.TaskIconResponse

data class ViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val items: Pair<List<TaskIconResponse>, TaskIconResponse?>? = null,
    val saveEnabled: Boolean? = null,
    val navigateBack: Unit? = null,
)
