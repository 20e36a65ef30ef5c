package ru.zalmevia.motivation.pedometer

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.room.Room
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.aigestudio.wheelpicker.WheelPicker
import com.github.mikephil.charting.charts.BarChart
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.database.AppDatabase
import ru.zalmevia.motivation.data.database.entity.PedometerEntry
import ru.zalmevia.motivation.data.datasource.PedometerDataSource
import ru.zalmevia.motivation.home.homeUser
import ru.zalmevia.motivation.profile.composeTexts
import ru.zalmevia.motivation.profile.openTab
import ru.zalmevia.motivation.ui.FirebaseNotificationService
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.ui.pedometer.PedometerSensorWorker
import ru.zalmevia.motivation.ui.pedometer.StepCounterService
import ru.zalmevia.motivation.view

/**
 * The step task detail, the Home step widget with its permission and the
 * always-on counter service, the statistics and goals screen, the sensor and sync workers and the
 * boot receiver. Step counts come from the step-counter sensor of the shadow sensor manager.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PedometerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Each test starts as a new process would. WorkManager's instance is static, and Robolectric
     * keeps it from one test's application to the next: dropped, the app builds it anew from
     * App's configuration. Robolectric leaves the process name unset, which WorkManager would take
     * for a secondary process that runs no work.
     */
    @Before
    fun newProcess() {
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        app.applicationInfo.processName = app.packageName
        AppRobot.redeliverComposeDispatch()
    }

    /** Reached as a new user does: a level with a step task started from the map. */
    @Test
    fun stepTaskDetailShowsTheArcThePeriodAndTheReminder() {
        val robot = homeUser().launch().openTab(NavigationStack.MAP)
        robot.tap("Движение").tapId(R.id.viewLevelContainer)
        // The level has a step task, so the permission is asked first, then the consent.
        robot.tapId(R.id.buttonStart).answerStepPermission(granted = true)
        robot.assertShown("Фоновый подсчёт шагов")
        robot.tap("Не сейчас")

        // Steps the server has counted for the task so far.
        synchronized(robot.backend.state) { robot.backend.state.tasks.values.single { it.tpl == "tpl-steps" }.done = 2200 }
        robot.tap("Задания уровня").tap("Пройти 5000 шагов")
        val arc = listOf("Пройти 5000 шагов", "2200 шагов", "Цель: 5000", "44% от цели")
        assertTrue(robot.composeTexts().toString(), robot.composeShows(arc))
        robot.assertShown("1 день", "Напоминание выключено")
        // The sheet stands 48 dp below the screen's top, with the reminder button on the screen.
        val sheet = robot.view<View>(R.id.design_bottom_sheet)
        val screen = (sheet.parent as View).height
        assertEquals(screen - (48 * app.resources.displayMetrics.density).roundToInt(), sheet.height)
        val reminder = robot.view<View>(R.id.buttonReminder)
        assertTrue(IntArray(2).also(reminder::getLocationOnScreen)[1] + reminder.height <= screen)

        robot.tap("Напоминание выключено")
        assertTrue(robot.view<View>(R.id.switchReminder).isShown)
        robot.close()
    }

    /** The Home step widget asks for the permission; denied, then granted. */
    @Test
    fun stepWidgetAsksForThePermissionAndStartsTheAlwaysOnCounter() {
        val robot = homeUser().launch()

        robot.tap("Шагомер").answerStepPermission(granted = false)
        robot.assertShown("Доступ к шагомеру")
        robot.tap("Разрешить")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(robot.activity).nextStartedActivity?.action)

        robot.tap("Шагомер").answerStepPermission(granted = true)
        robot.assertShown("Фоновый подсчёт шагов")
        robot.tap("Включить")
        assertTrue(PedometerDataSource(app).activeStepCounterService)
        val service = Robolectric.buildService(StepCounterService::class.java, startedServices().single { it.isStepCounter() })
            .create().startCommand(0, 1).get()
        assertEquals(StepCounterService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        assertEquals("Шагомер считает ваши шаги", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        robot.assertShown("0", "шагов сегодня", "Поставить цель")
        robot.close()
    }

    /** Statistics by period, the goal set, changed and removed, the always-on switch. */
    @Test
    fun statisticsShowTheStepsAndTheGoalIsSetChangedAndRemoved() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // An hour that the app's own sync of the last two hours does not overwrite.
        val hour = "%s %02d".format(LocalDate.now(), (LocalTime.now().hour + 12) % 24)
        val robot = homeUser(today = { state -> synchronized(state) { state.users.values.single().steps[hour] = 3000 } })
        val user = synchronized(robot.backend.state) { robot.backend.state.users.values.single() }
        robot.launch()

        robot.tap("Поставить цель").pickWheelRow(1).tap("Сохранить")
        assertEquals(8000, synchronized(robot.backend.state) { user.stepTarget })
        robot.assertShown("3000/8000", "Изменить цель")

        robot.tap("шагов сегодня")
        robot.assertShown("3000 шагов", "Сегодня", "2 км", "30 мин", "5000", "шагов до цели")
        assertTrue(robot.composeTexts().toString(), robot.composeShows(listOf("3000 шагов", "Цель: 8000")))
        // The goal ring holds both its texts whole.
        val ring = robot.ringTextLayouts()
        assertEquals(ring.map { it.layoutInput.text.text to it.isWhole() }.toString(), 2, ring.count { it.isWhole() })
        val bars = robot.view<BarChart>(R.id.barChart).data.dataSets.single()
        assertEquals(24, bars.values.size)
        assertEquals(3000f, bars.values.sumOf { it.y.toDouble() }.toFloat())
        robot.tap("Неделя")
        robot.assertShown("3000 шагов", "Последние 7 дней")
        assertEquals(7, bars.values.size)

        robot.tapId(R.id.imageViewGoalEdit).pickWheelRow(1).tap("Сохранить")
        assertEquals(10000, synchronized(robot.backend.state) { user.stepTarget })
        robot.assertShown("7000", "шагов до цели")

        robot.tap("Удалить цель").tap("Удалить")
        assertEquals(null, synchronized(robot.backend.state) { user.stepTarget })
        assertFalse(robot.texts().contains("шагов до цели"))
        // The goal's pencil goes with the goal card.
        assertNull(robot.shown<View>(R.id.imageViewGoalEdit))

        robot.tap("Считать шаги в фоновом режиме")
        assertTrue(PedometerDataSource(app).activeStepCounterService)
        assertTrue(startedServices().any { it.isStepCounter() })
        robot.tap("Считать шаги в фоновом режиме")
        assertFalse(PedometerDataSource(app).activeStepCounterService)
        assertTrue(shadowOf(app).nextStoppedService.isStepCounter())

        robot.activity.onBackPressed()
        robot.idle()
        robot.assertShown("3000", "Поставить цель")
        robot.close()
    }

    /** The periodic work that the main flow enqueues stores a reading of the sensor. */
    @Test
    fun sensorWorkerStoresTheStepCounterReading() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { shadowOf(sensorManager).addSensor(it) }
        val robot = homeUser()
        // Started from the launcher without the robot's settling time: Home reads the sensor as it
        // opens (and waits five seconds at most), the periodic work a few seconds later.
        robot.controller = Robolectric.buildActivity(
            ru.zalmevia.motivation.ui.AppActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, ru.zalmevia.motivation.ui.AppActivity::class.java)
        ).setup()

        val home = robot.awaitStepListener(after = null)
        sendSteps(sensor, 1000f)
        robot.awaitStepListener(after = home)
        sendSteps(sensor, 1250f)
        robot.idle(2)

        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(PedometerSensorWorker.WORK_NAME).get().size)
        assertEquals(listOf(0, 250), entries().map { it.value }) // the very first reading is stored as 0
        val foreground = startedServices().first { it.action == "ACTION_START_FOREGROUND" }
        @Suppress("DEPRECATION")
        val notification = foreground.getParcelableExtra<Notification>("KEY_NOTIFICATION")!!
        assertEquals("Шагомер считает ваши шаги", notification.extras.getString(Notification.EXTRA_TITLE))
        robot.close()
    }

    /** A step_tracker push makes the sync work send the stored steps to the server. */
    @Test
    fun stepTrackerPushSendsTheStepsOfTheLastHoursAndOfEachTask() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val robot = homeUser(setup = { activateLevel("level-move-1") })
        val task = synchronized(robot.backend.state) { robot.backend.state.tasks.values.single { it.tpl == "tpl-steps" } }

        // Readings that the sensor work stored earlier.
        val now = System.currentTimeMillis()
        val readings = listOf(PedometerEntry(value = 400, timestamp = now - 70_000, createdAt = now - 70_000),
            PedometerEntry(value = 300, timestamp = now - 60_000, createdAt = now - 60_000))
        withDatabase { db -> runBlocking { readings.forEach { db.pedometerDao().insert(it) } } }
        val since = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val push = RemoteMessage(mapOf("type" to "step_tracker", "tasks" to """[{"id":"${task.id}","datetime":"$since"}]"""))
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onMessageReceived(push)
        // The sync starts 5 to 20 seconds after the push.
        assertTrue(robot.waitUntil(40) { synchronized(backend.state) { task.done > 0 } })

        val hourFormat = SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault())
        val perHour = readings.groupBy { hourFormat.format(Date(it.createdAt)) }.mapValues { (_, list) -> list.sumOf { it.value } }
        synchronized(robot.backend.state) {
            assertEquals(perHour, robot.backend.state.users.values.single().steps.filterKeys { it in perHour })
            assertEquals(700, task.done)
        }
        robot.close()
    }

    /** After the device starts, step counting resumes as at the app's start. */
    @Test
    fun bootCompletedResumesStepCountingAsAtAppStart() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { shadowOf(sensorManager).addSensor(it) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(sensorManager).listeners.any { shadowOf(sensorManager).hasListener(it, sensor) })
        assertFalse(startedServices().any { it.isStepCounter() })

        PedometerDataSource(app).activeStepCounterService = true
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(startedServices().any { it.isStepCounter() })
    }

    // ---- helpers ----

    private fun AppRobot.assertShown(vararg expected: String) {
        val shown = texts()
        assertTrue("${expected.toList()} not all in $shown", shown.containsAll(expected.toList()))
    }

    /** Waits until Compose shows [expected] (the wait announces state written outside composition). */
    private fun AppRobot.composeShows(expected: List<String>) =
        waitUntil { composeTexts().containsAll(expected) }

    /** How the step goal ring laid out its texts. */
    private fun AppRobot.ringTextLayouts(): List<TextLayoutResult> =
        view<View>(R.id.viewGoalChart).composeNodes()
            .mapNotNull { it.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action }
            .flatMap { getLayout -> mutableListOf<TextLayoutResult>().also { getLayout(it) } }

    /** Neither cut at the bottom nor ended with an ellipsis. */
    private fun TextLayoutResult.isWhole() = !didOverflowHeight && !isLineEllipsized(lineCount - 1)

    /** Answers the system's activity-recognition request as the user would. */
    private fun AppRobot.answerStepPermission(granted: Boolean): AppRobot {
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull("no permission was asked", request)
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        else shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The system's answer comes back as the result of its permission activity.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) 0 else -1))
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        return idle()
    }

    /** Taps the goal wheel [rows] rows below its middle. */
    private fun AppRobot.pickWheelRow(rows: Int): AppRobot {
        val wheel = view<WheelPicker>(R.id.wheelPickerGoals)
        val y = wheel.height / 2f + rows * (wheel.height - wheel.paddingTop - wheel.paddingBottom) / 7f
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width / 2f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
        return idle(1)
    }

    /** Waits until a one-off reading of the step counter (not [after]) listens to the sensor. */
    private fun AppRobot.awaitStepListener(after: SensorEventListener?): SensorEventListener {
        var found: SensorEventListener? = null
        waitUntil(15) {
            found = shadowOf(sensorManager).listeners
                .firstOrNull { it !== after && it.javaClass.name.startsWith(PedometerDataSource::class.java.name) }
            found != null
        }
        return found ?: error("nothing reads the step counter")
    }

    private fun sendSteps(sensor: Sensor, steps: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(steps))
            .setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
    )

    private fun startedServices(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()

    private fun Intent.isStepCounter() = component?.className == StepCounterService::class.java.name

    /** The app's own database file, opened a second time. */
    private fun <T> withDatabase(block: (AppDatabase) -> T): T {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.NAME).allowMainThreadQueries().build()
        try {
            return block(db)
        } finally {
            db.close()
        }
    }

    private fun entries(): List<PedometerEntry> = withDatabase { db ->
        db.query("SELECT * FROM pedometer_entries ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) PedometerEntry(c.getLong(0), c.getInt(1), c.getLong(2), c.getLong(3)) else null }.toList()
        }
    }
}
