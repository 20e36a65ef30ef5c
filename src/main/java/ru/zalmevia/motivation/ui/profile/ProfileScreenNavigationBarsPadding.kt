/*
 * Turns the navigation bar insets from the accompanist LocalWindowInsets into padding, applied
 * only on the sides whose flags were set at construction.
 */
package ru.zalmevia.motivation.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

/** Applies the navigation bar insets as padding on the chosen sides. */
internal class ProfileScreenNavigationBarsPadding(
    private val start: Boolean,
    private val end: Boolean,
    private val bottom: Boolean
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The flags map onto applyStart, applyEnd and applyBottom, and the given modifier is
        // extended rather than replaced. Because rememberInsetsPaddingValues is composable, this
        // must run during composition.
        return modifier.padding(
            rememberInsetsPaddingValues(
                LocalWindowInsets.current.navigationBars,
                applyStart = start, applyEnd = end, applyBottom = bottom
            )
        )
    }
}
