/*
 * Bundles tasks into five separate category lists that travel together.
 */
package ru.zalmevia.motivation.data.model.task

data class Tasks(
    val challengeTasks: List<Task>,
    val levelTasks: List<Task>,
    val customTasks: List<Task>,
    val gameTasks: List<Task>,
    val marathonTasks: List<Task>
)
