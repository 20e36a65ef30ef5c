/*
 * Draws the standard swipe-refresh indicator for the given state and trigger distance, changing
 * only its content colour to a colour resource.
 */
package ru.zalmevia.motivation.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import ru.zalmevia.motivation.R

// Pull-to-refresh indicator of the profile screen, drawn in the primary green colour
internal object ComposableSingletonsProfileScreenKt1 {

    @Composable
    fun invoke(state: SwipeRefreshState, refreshTriggerDistance: Dp) {
        SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = refreshTriggerDistance,
                contentColor = colorResource(R.color.primary_green)
        )
    }
}
