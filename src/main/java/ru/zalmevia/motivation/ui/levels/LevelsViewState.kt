/*
 * Bundles the levels screen's display state (flags, levels response, animation and scroll
 * position) into one immutable value.
 */
package ru.zalmevia.motivation.ui.levels

import kotlin.Pair
import ru.zalmevia.motivation.data.network.DirectionLevelsResponse
import ru.zalmevia.motivation.data.network.Level

/**
 * Every field defaults to null, so partial states are easy to build.
 */
data class LevelsViewState(
    val loading: Boolean? = null,
    val refreshing: Boolean? = null,
    val refreshingEnabled: Boolean? = null,
    val content: Boolean? = null,
    val levels: DirectionLevelsResponse? = null,
    val mentorVisible: Boolean? = null,
    val levelAnimation: Pair<Level, Int>? = null,
    val levelsScrollPosition: Int? = null
)
