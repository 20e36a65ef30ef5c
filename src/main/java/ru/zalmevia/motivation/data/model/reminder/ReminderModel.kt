/*
 * Ties a task template id to its notice, or to null when there is none.
 */
package ru.zalmevia.motivation.data.model.reminder

data class ReminderModel(
    val taskTemplateId: String,
    val notice: Notice?
)
