package ru.zalmevia.motivation.musicplayer

import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.stubs.server.Task
import ru.zalmevia.motivation.ui.musicplayer.MusicPlayerService

/**
 * The audio task of today's plan, from its Home row to the player, played to the end.
 * Robolectric records the service that the player starts but does not run it, so the test runs
 * it from that very intent; ExoPlayer then plays the stand-in's WAV for real.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicPlayerTest {
    private val robot = AppRobot()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = robot.close()

    private fun <T : View> view(id: Int): T = robot.activity.findViewById(id)!!

    @Test
    fun audioTaskPlayedToTheEndIsDoneOnHome() {
        robot.registerUser()
        synchronized(robot.backend.state) {
            // Level 2 of "Питание" is under way, with its audio task for today.
            val user = robot.backend.state.users.values.first()
            user.levels["level-food-2"] = 1
            robot.backend.state.tasks["900"] = Task("900", user.id, "tpl-relax", "system", "level-food-2", LocalDate.now(), 1)
        }
        robot.launch()
        assertTrue(robot.waitUntil(60) { "Задания уровня" in robot.texts() })
        robot.tap("Не сейчас").tap("Женский")
        if ("Минута тишины" !in robot.texts()) robot.tap("Задания уровня")

        robot.tap("Минута тишины")
        assertTrue(robot.texts().containsAll(listOf("Период", "Слушать")))
        robot.tapId(R.id.play_button)
        // The player waits for its service: the buffering animation instead of the controls.
        assertTrue(view<View>(R.id.lottie).isShown)
        assertTrue(!view<View>(R.id.ll_buttons_control).isShown)

        val intent = shadowOf(app).nextStartedService
        assertTrue(intent.getStringExtra(MusicPlayerService.AUDIO_URL)!!.endsWith("/media/relax.wav"))
        val service = Robolectric.buildService(MusicPlayerService::class.java, intent).create().startCommand(0, 1)
        assertEquals(MusicPlayerService.NOTIFICATION_ID, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals("Минута тишины", shadowOf(service.get()).lastForegroundNotification.extras.getString("android.title"))
        val focus = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, focus.durationHint)

        // Ready: the 3-second tone's length, the controls; a seek to 1 s moves the position label.
        assertTrue(robot.waitUntil(20) { "00:03" in robot.texts() })
        assertTrue(!view<View>(R.id.lottie).isShown)
        val seekBar = view<SeekBar>(R.id.seekbar)
        assertEquals(3, seekBar.max)
        seekBar.progress = 1
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertTrue(robot.waitUntil(10) { view<TextView>(R.id.tv_current_time).text.toString() == "00:01" })

        // Played from 1 s on, through the end; the banner stays 3 s, so watched closely.
        view<View>(R.id.play).performClick()
        assertTrue(robot.waitUntil(30) { "Поздравляем! Задание выполнено" in robot.texts() })

        robot.activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(app).nextStoppedService }.any { it.component?.className == MusicPlayerService::class.java.name })
        service.destroy()
        assertTrue(robot.waitUntil(20) { synchronized(robot.backend.state) { robot.backend.state.tasks["900"]!!.complete } })
        robot.idle(3)
        val status = robot.activity.findViewById<View>(R.id.rvTasks)!!.findViewById<ImageView>(R.id.imageViewTaskStatus)!!
        assertEquals(R.drawable.ic_checked, shadowOf(status.drawable).createdFromResId)
    }
}
