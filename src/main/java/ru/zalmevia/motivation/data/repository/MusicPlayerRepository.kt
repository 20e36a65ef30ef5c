/*
 * Holds shared music player state as flows, with no network access or logic of its own.
 */
package ru.zalmevia.motivation.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.zalmevia.motivation.ui.musicplayer.PlayerInfo

@Singleton
class MusicPlayerRepository @Inject constructor() {

    /**
     * Without replay, only active collectors see a rewind event. The one buffered slot lets
     * tryEmit succeed while a collector is busy.
     */
    val playerRewind = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val playerRewindWithSeekBar = MutableStateFlow(0L)

    val playerInfo = MutableStateFlow(PlayerInfo())
}
