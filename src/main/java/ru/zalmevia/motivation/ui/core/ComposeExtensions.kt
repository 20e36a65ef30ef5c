/*
 * Small Compose helpers that carry Android resources and platform calls into composables, covering
 * the app font, plural text, colour parsing and a ripple click.
 */
package ru.zalmevia.motivation.ui.core

import androidx.annotation.PluralsRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import ru.zalmevia.motivation.R

/**
 * Each weight is tied to its own font file, so a text style asking for Medium, Bold or ExtraBold
 * gets that file.
 */
val fontMuller = FontFamily(
    Font(R.font.muller_regular, FontWeight.Normal),
    Font(R.font.muller_medium, FontWeight.Medium),
    Font(R.font.muller_bold, FontWeight.Bold),
    Font(R.font.muller_extra_bold, FontWeight.ExtraBold)
)

/**
 * composed gives each place that uses the modifier its own remembered interaction source, because
 * remember can only run inside a composition.
 */
fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        onClick = onClick
    )
}

/**
 * Reads the context from the composition, so it can only be called from a composable; for example,
 * quantity 3 with the argument 3 picks the plural form for 3 and fills it with 3.
 */
@Composable
fun quantityStringResource(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, quantity, *formatArgs)

/**
 * A colour from its "#RRGGBB" or "#AARRGGBB" text.
 */
fun Color.Companion.parse(color: String): Color = Color(android.graphics.Color.parseColor(color))
