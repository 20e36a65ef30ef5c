/*
 * Closed set of item kinds: three stateless singleton objects, plus a personal-tasks header and a
 * task entry that carry flags.
 */
package ru.zalmevia.motivation.ui.home

import ru.zalmevia.motivation.data.model.task.Task

sealed class HomeItem {
    object HeaderChallengesItem : HomeItem()
    object HeaderLevelsItem : HomeItem()
    object DividerItem : HomeItem()
    data class HeaderPersonalTasks(val removeActive: Boolean) : HomeItem()
    /**
     * removeMode defaults to false when not given.
     */
    data class TaskItem(val task: Task, val removeMode: Boolean = false) : HomeItem()
}
