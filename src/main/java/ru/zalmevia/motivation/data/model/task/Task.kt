/*
 * Holds one task's text, icon, progress counts, period and colour. As a data class, equality and
 * copy cover every constructor field. Serializable lets it pass through Java serialization.
 */
package ru.zalmevia.motivation.data.model.task

import java.io.Serializable

import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.network.task.PeriodTime

data class Task(
    val id: String,
    val name: String,
    val shortDescription: String,
    val description: String,
    val icon: String?,
    val type: TaskType,
    val isComplete: Boolean,
    val isEditable: Boolean,
    val progressDone: Int,
    val progressTotal: Int,
    val periodTime: PeriodTime,
    val taskType: String,
    val counterText: CharSequence?,
    val areaColor: Int?,
    val clickToPlayMusic: Boolean = true
) : Serializable {
    /**
     * Constant category strings; nothing here links them to the taskType field.
     */
    companion object {
        const val MARATHON = "marathon"
        const val SYSTEM = "system"
        const val CHALLENGE = "challenge"
        const val CUSTOM = "custom"
        const val GAME = "game"
    }
}
