/*
 * Runs audio playback as a foreground service whose player is driven by shared state in an
 * injected repository. The first start command reads a title and URL from the intent, subscribes
 * to the repository, loads the URL paused and attaches an error listener; later start commands
 * only refresh the notification. Collectors on the main-thread scope turn repository values into
 * seeks and play/pause calls, while a polling loop writes duration and position back into the same
 * state. On destruction the shared state is reset, coroutines are cancelled and the player is
 * released.
 */
package ru.zalmevia.motivation.ui.musicplayer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.repository.MusicPlayerRepository
import ru.zalmevia.motivation.ui.pedometer.createNotification

@AndroidEntryPoint(Service::class)
class MusicPlayerService : Hilt_MusicPlayerService() {

    @Inject
    lateinit var musicPlayerRepository: MusicPlayerRepository

    /**
     * Built in onCreate; it is lateinit, so any access before that throws.
     */
    lateinit var mediaPlayer: ExoPlayer

    private val job = SupervisorJob()

    /**
     * Every coroutine here runs on the main thread, the thread the player is built on, and the
     * supervisor job keeps one failing collector from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private var songUrl: String? = ""

    /**
     * Guards against repeated start commands adding duplicate collectors, media items and
     * listeners.
     */
    private var started = false

    // On a playback error, prepare the player again and resume playing
    private val mediaPlayerErrorHandler = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            scope.launch {
                // Each error schedules its own retry after three seconds, with no limit on how
                // many times this repeats.
                delay(3000)
                mediaPlayer.prepare()
                mediaPlayer.playWhenReady = true
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mediaPlayer = ExoPlayer.Builder(this).build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra or a null intent gives an empty notification text.
        val text = intent?.getStringExtra(AUDIO_TITLE) ?: ""
        val notification = createNotification(this, text)
        if (!started) {
            started = true
            subscribeRepository()
            songUrl = intent?.getStringExtra(AUDIO_URL)
            startPlayer(songUrl)
            mediaPlayer.addListener(mediaPlayerErrorHandler)
        }
        startForeground(NOTIFICATION_ID, notification)
        // Sticky restarts can deliver a null intent, so both the title and the URL fall back to
        // empty values.
        return START_STICKY

    }

    private fun subscribeRepository() {
        scope.launch {
            musicPlayerRepository.playerRewind.collect {
                skip(it)
            }
        }
        scope.launch {
            musicPlayerRepository.playerInfo.collect {
                playPause(it.playerStartStop)
            }
        }
        scope.launch {
            musicPlayerRepository.playerRewindWithSeekBar.collect {
                it?.let {
                    // Seek bar values are in seconds, so 30 seeks to 30000 ms. Zero or negative
                    // values seek to 1 ms, and null is ignored.
                    if (it > 0) mediaPlayer.seekTo(it * 1000) else mediaPlayer.seekTo(1)
                }

            }
        }
        // Publishes the playback progress (in seconds) once per second
        scope.launch {
            while (true) {
                val state = musicPlayerRepository.playerInfo
                // Nothing is published until both position and duration are positive.
                if (mediaPlayer.currentPosition > 0 && mediaPlayer.duration > 0) {
                    state.emit(
                        state.value.copy(
                            songDuration = mediaPlayer.duration / 1000,
                            currentSongPosition = mediaPlayer.currentPosition / 1000,
                            playerCurrentState = mediaPlayer.playbackState
                        )
                    )
                }
                delay(1000)
            }
        }
    }

    internal fun skip(forward: Boolean) {
        // REWIND_VALUE is in milliseconds, so each call moves the position by ten seconds.
        if (forward) mediaPlayer.seekTo(mediaPlayer.currentPosition + REWIND_VALUE)
        else mediaPlayer.seekTo(mediaPlayer.currentPosition - REWIND_VALUE)
    }

    private fun startPlayer(source: String?) {
        mediaPlayer.addMediaItem(MediaItem.fromUri(source.orEmpty()))
        mediaPlayer.prepare()
        // The item is prepared but stays paused until playerInfo reports playerStartStop as true.
        mediaPlayer.playWhenReady = false
    }


    internal fun playPause(action: Boolean) {
        if (action) mediaPlayer.play()
        else mediaPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared state so observers see position 0 and a stopped player.
        musicPlayerRepository.playerInfo.value = musicPlayerRepository.playerInfo.value.copy(
            currentSongPosition = 0,
            playerStartStop = false
        )
        musicPlayerRepository.playerRewindWithSeekBar.value = 0L
        // Only the children are cancelled, so the scope's job itself stays active.
        scope.coroutineContext.cancelChildren()
        mediaPlayer.removeListener(mediaPlayerErrorHandler)
        mediaPlayer.release()
        stopSelf()
    }

    override fun onBind(p0: Intent?): IBinder? {
        // Binding is not supported, so the service is controlled only through start intents and
        // the repository.
        return null
    }


    companion object {
        const val REWIND_VALUE = 10000L
        const val NOTIFICATION_ID = 2
        const val AUDIO_TITLE = "audio_title"
        const val AUDIO_URL = "audio_url"
    }
}
