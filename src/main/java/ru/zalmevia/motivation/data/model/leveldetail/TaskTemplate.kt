/*
 * Task template model with both colors already parsed to ints and the period preformatted as
 * styled text.
 */
package ru.zalmevia.motivation.data.model.leveldetail

import androidx.annotation.ColorInt
import ru.zalmevia.motivation.data.network.TaskType

data class TaskTemplate(
    val id: String,
    val title: String?,
    val description: String?,
    val image: String,
    val backgroundImage: String,
    @ColorInt val gradientTop: Int,
    @ColorInt val gradientBottom: Int,
    val period: CharSequence,
    val type: TaskType
)
