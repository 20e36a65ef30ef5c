/*
 * Maps a task-template network response into the model, parsing both gradient colors and building
 * the period text. The private helper formats the period through a plural resource, then finds the
 * number in the result and spans it.
 */
@file:JvmName("TaskTemplateKt")

package ru.zalmevia.motivation.data.model.leveldetail

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.TaskType
import ru.zalmevia.motivation.data.network.leveldetail.TaskTemplateResponse
import ru.zalmevia.motivation.ui.core.TypefaceSpanCompat

fun mapTaskTemplateResponseToModel(
    context: Context,
    response: TaskTemplateResponse
): TaskTemplate {
    // Both parseColor calls throw IllegalArgumentException on a malformed color, which fails the
    // whole mapping.
    return TaskTemplate(
        response.id,
        response.name,
        response.description,
        response.image,
        response.backgroundImage,
        Color.parseColor(response.gradientTop),
        Color.parseColor(response.gradientBottom),
        createDurationCharSequence(context, response.period),
        TaskType.fromValue(response.type)
    )
}

// Enlarges the number in the duration text and sets it in the extra bold font.
private fun createDurationCharSequence(
    context: Context,
    value: Int
): CharSequence {
    // value both selects the plural form and fills the placeholder.
    val durationString = context.resources.getQuantityString(
        R.plurals.level_detail_duration,
        value,
        value
    )

    val spannableString = SpannableString(durationString)

    // The trailing space is part of the match: for a text "5 min", startIndex is 0 and endIndex is
    // 2, so "5 " is styled.
    val minutesString = "$value "
    val startIndex = durationString.indexOf(minutesString)
    val endIndex = startIndex + minutesString.length

    // If the number followed by a space is absent, for example when the number ends the text, the
    // string is returned unstyled.
    if (startIndex != -1 && endIndex != -1) {
        spannableString.setSpan(
            RelativeSizeSpan(1.6f),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            TypefaceSpanCompat(
                ResourcesCompat.getFont(
                    context,
                    R.font.muller_extra_bold
            )),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}
