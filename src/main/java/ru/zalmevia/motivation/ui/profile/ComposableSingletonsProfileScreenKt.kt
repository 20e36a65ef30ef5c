/*
 * Holds one shared composable lambda that draws the profile screen's refresh indicator, passing
 * the swipe state and trigger distance straight on.
 */
package ru.zalmevia.motivation.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState

object ComposableSingletonsProfileScreenKt {

    internal val lambda_1: @Composable (SwipeRefreshState, Dp) -> Unit = { state, refreshTriggerDistance ->
        ComposableSingletonsProfileScreenKt1.invoke(state, refreshTriggerDistance)
    }
}
