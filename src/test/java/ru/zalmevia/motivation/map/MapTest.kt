package ru.zalmevia.motivation.map

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.main.NavigationStack

/** The directions list, a direction's level map with its mentor, a level's detail and start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapTest {
    private lateinit var robot: AppRobot

    @After
    fun tearDown() = robot.close()

    /** A new user on Home, the first-start notification and gender questions answered. */
    private fun start(): AppRobot {
        robot = AppRobot().apply { registerUser() }.launch().idle(3)
        robot.tap("Не сейчас").tap("Женский")
        return robot
    }

    /** Touches the screen where [text] is, as a finger does: the view under it takes the tap. */
    private fun AppRobot.touch(text: String) = apply {
        val view = shownText(text)!!
        val xy = IntArray(2).also(view::getLocationInWindow)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val e = MotionEvent.obtain(t, t, it, xy[0] + view.width / 2f, xy[1] + view.height / 2f, 0)
            activity.dispatchTouchEvent(e)
            e.recycle()
        }
        idle()
    }

    /** A level marker as drawn: its icon, and whether the row opens the level. */
    private fun AppRobot.marker(levelName: String): Pair<Int?, Boolean> {
        val row = row(levelName, R.id.viewRoot)
        val icon = row.findViewById<ImageView>(R.id.imageViewLevelIcon)!!.drawable?.let { shadowOf(it).createdFromResId }
        return icon to row.findViewById<View>(R.id.viewLevelContainer)!!.isClickable
    }

    @Test
    fun directionsListOpensTheLevelsOfTheTappedDirection() {
        val r = start().tab(NavigationStack.MAP)
        val texts = r.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Направления", "Движение", "Питание", "Пройдено 0 из 2")))

        r.tap("Движение")

        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Первые шаги", "Привычка")))
        assertFalse(r.texts().contains("Вода"))
    }

    @Test
    fun levelMapShowsMarkersMentorAndOpensLevelDetail() {
        val r = start().tab(NavigationStack.MAP).tap("Движение")

        // The first level can be started, the second stays closed until the first is passed.
        assertEquals(R.drawable.ic_levels_current to true, r.marker("Первые шаги"))
        assertEquals(R.drawable.ic_levelsl_locked to false, r.marker("Привычка"))

        r.tapId(R.id.imageViewMentor)
        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Волкова", "Анна Сергеевна", "Врач ЛФК", "Карьера")))
        r.tapId(R.id.viewWebsite)
        val site = shadowOf(r.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://example.org/volkova?utm_source=yourly&utm_medium=app&utm_campaign=mentor", site.dataString)
        r.tapId(R.id.viewClose)
        assertFalse(r.texts().contains("Волкова"))

        r.touch("Привычка")
        assertFalse("a closed level opens nothing", r.texts().contains("Начать"))
        r.touch("Первые шаги")
        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Сделайте зарядку и пройдите 5000 шагов.", "Утренняя зарядка", "Начать")))
    }

    @Test
    fun startingALevelPutsItsTasksOnHome() {
        val r = start().tab(NavigationStack.MAP).tap("Движение").touch("Первые шаги")
        // A card flips to the task's details.
        r.tap("Утренняя зарядка")
        assertTrue(r.texts().toString(), r.texts().contains("Разомнитесь сразу после пробуждения: наклоны, приседания, вращения плечами."))

        // The level has a step task: the step permission is asked first, and nothing starts without it.
        r.tap("Начать")
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, shadowOf(r.activity).lastRequestedPermission.requestedPermissions.single())
        synchronized(r.backend.state) { assertTrue(r.backend.state.tasks.isEmpty()) }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        r.tap("Начать")

        val selected = r.activity.findViewById<TabLayout>(R.id.tabLayoutNavigation)!!.selectedTabPosition
        assertEquals(NavigationStack.HOME.ordinal, selected)
        r.tap("Задания уровня")
        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Утренняя зарядка", "Пройти 5000 шагов")))
        synchronized(r.backend.state) {
            val user = r.backend.state.users.values.single()
            assertEquals(mapOf("level-move-1" to 1), user.levels)
            assertEquals(listOf("tpl-morning", "tpl-steps"), r.backend.state.tasks.values.map { it.tpl })
        }
    }

    @Test
    fun afterALevelUpTheMapAnimatesTheMarkersAndTheDirectionCountsIt() {
        val r = start().tab(NavigationStack.MAP).tap("Питание").touch("Вода").tap("Начать")
        r.tap("Задания уровня")
        repeat(8) {
            r.row("8 стаканов воды", R.id.cardViewTask).findViewById<View>(R.id.imageViewTaskStatus)!!.performClick()
            r.idle(1)
        }
        // Pressed without waiting, so the markers are seen from the moment the map opens.
        r.shownText("Перейти к уровням")!!.performClick()

        // The passed level is first drawn as it was and the next one closed; then each moves on.
        val seen = mutableListOf<Pair<Int?, Int?>>()
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            runCatching { r.marker("Вода").first to r.marker("Овощи").first }.getOrNull()
                ?.takeIf { it != seen.lastOrNull() }?.let(seen::add)
        }
        assertEquals(R.drawable.ic_levels_current to R.drawable.ic_levelsl_locked, seen.first())
        assertEquals(R.drawable.ic_levels_completed to R.drawable.ic_levels_current, seen.last())
        assertTrue(r.marker("Овощи").second)

        r.activity.onBackPressed()
        r.idle()
        assertTrue(r.texts().toString(), r.texts().contains("Пройдено 1 из 2"))
    }
}
