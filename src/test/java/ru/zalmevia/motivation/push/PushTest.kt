package ru.zalmevia.motivation.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.google.firebase.messaging.RemoteMessage
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.ui.AppActivity
import ru.zalmevia.motivation.ui.FirebaseNotificationService
import ru.zalmevia.motivation.ui.pedometer.PedometerSyncWorker
import timber.log.Timber

/**
 * Messages handed to the app's push service as the system hands them (Firebase
 * is a stand-in that delivers nothing by itself), and the AppMetrica silent-push broadcast.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun tearDown() = Timber.uprootAll()

    private fun push(message: RemoteMessage) =
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onMessageReceived(message)

    /** A notification message is shown, and tapping it opens the app. */
    @Test
    fun notificationMessageOpensTheApp() {
        push(RemoteMessage(notification = RemoteMessage.Notification("Новое задание", "Загляните в план на сегодня"), messageId = "m-1"))

        val shown = notifications.allNotifications.single()
        assertEquals("Новое задание", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Загляните в план на сегодня", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Each message goes to the one push channel; none gets a channel of its own.
        push(RemoteMessage(notification = RemoteMessage.Notification("Ещё задание", "Загляните снова"), messageId = "m-3"))
        assertEquals(listOf(shown.channelId, shown.channelId), notifications.allNotifications.map { it.channelId })
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(shown.channelId))

        // A tap sends its intent: the app's launcher activity, as the launcher starts it.
        shown.contentIntent.send()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AppActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER))
    }

    /**
     * A step-tracker data message enqueues the step sync with its tasks, and shows nothing.
     * The AppMetrica push library hands the silent push to SilentPushReceiver.
     */
    @Test
    fun stepTrackerSilentPushEnqueuesTheSyncAndReachesTheReceiver() {
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.DebugTree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                synchronized(logged) { logged += "$tag: $message" }
            }
        })
        val tasks = """[{"id":"12","datetime":"2026-12-17T10:00:00"}]"""
        push(RemoteMessage(data = mapOf("type" to "step_tracker", "tasks" to tasks), messageId = "m-2"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(synchronized(logged) { "SilentPushReceiver: onReceive" in logged })

        val workManager = WorkManager.getInstance(app)
        assertTrue(AppRobot.waitUntil(10) { workManager.getWorkInfosForUniqueWork(PedometerSyncWorker.WORK_NAME).get().isNotEmpty() })
        val work = workManager.getWorkInfosForUniqueWork(PedometerSyncWorker.WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val spec = Executors.newSingleThreadExecutor().submit<WorkSpec?> {
            (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(work.id.toString())
        }.get()!!
        assertEquals(tasks, spec.input.getString("DATA_TASKS"))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
