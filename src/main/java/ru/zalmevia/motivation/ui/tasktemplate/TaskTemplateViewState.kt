/*
 * Screen state emitted by TaskTemplateViewModel; each field stays null until set.
 */
package ru.zalmevia.motivation.ui.tasktemplate

data class TaskTemplateViewState(
    val loading: Boolean? = null,
    val content: Boolean? = null,
    val initPages: Unit? = null
)
