/*
 * Immutable player snapshot, replaced through copy when playback is toggled.
 */
package ru.zalmevia.motivation.ui.musicplayer

data class PlayerInfo(
    val songDuration: Long? = 0,
    val currentSongPosition: Long? = 0,
    val playerStartStop: Boolean = false,
    val playerCurrentState: Int = 2
)
