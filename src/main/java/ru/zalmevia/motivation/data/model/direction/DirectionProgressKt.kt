/*
 * Turns a direction-progress network response into the display model, using the Context to resolve
 * a plural string resource.
 */
@file:JvmName("DirectionProgressKt")

package ru.zalmevia.motivation.data.model.direction

import android.content.Context
import android.graphics.Color
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.direction.DirectionProgressResponse

fun mapDirectionProgressResponseToModel(
    context: Context,
    response: DirectionProgressResponse
): DirectionProgress {
    // progressLeft picks the plural form and title is the format argument; parseColor throws
    // IllegalArgumentException on an unreadable color string.
    return DirectionProgress(
        title = context.resources.getQuantityString(
            R.plurals.home_direction_progress,
            response.progressLeft,
            response.title
        ),
        progress = response.progressLeft.toString(),
        backgroundColor = Color.parseColor(response.backgroundColor),
        icon = response.image
    )
}
