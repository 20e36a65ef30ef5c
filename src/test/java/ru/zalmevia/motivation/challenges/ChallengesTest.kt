package ru.zalmevia.motivation.challenges

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.shownViews
import ru.zalmevia.motivation.stubs.server.Run
import ru.zalmevia.motivation.ui.main.NavigationStack

/**
 * The challenge list, a challenge's detail and start. The start reads the local hour
 * (Calendar.getInstance()), so each test runs in a time zone where it is now morning or evening;
 * the back end, created after, keeps the same zone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengesTest {
    /**
     * Saved when the test instance is built, before any test changes it, so tearDown can restore
     * it for later tests in the same JVM.
     */
    private val zone: TimeZone = TimeZone.getDefault()
    private lateinit var robot: AppRobot

    @After
    fun tearDown() {
        // A test that fails inside start before the assignment leaves robot unset, so closing it
        // is guarded.
        if (::robot.isInitialized) robot.close()
        TimeZone.setDefault(zone)
    }

    /** A new user on Home at [localHour] o'clock, the first-start questions answered. */
    private fun start(localHour: Int): AppRobot {
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        // Whole-hour offset from UTC that makes the local hour equal localHour, folded into
        // -12..+11. At 14 UTC, 9 o'clock gives floorMod(9 - 14 + 12, 24) - 12 = -5, so UTC-5. At 3
        // UTC, 18 o'clock gives floorMod(27, 24) - 12 = -9, which is 18 on the previous day.
        // Minutes stay those of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(localHour - utcHour + 12, 24) - 12)))
        robot = AppRobot().apply { registerUser() }.launch().idle(3)
        robot.tap("Не сейчас").tap("Женский")
        return robot
    }

    private val AppRobot.tabs get() = activity.findViewById<TabLayout>(R.id.tabLayoutNavigation)!!

    private fun AppRobot.runs(): Map<String, Run> = synchronized(backend.state) { backend.state.users.values.single().challenges.toMap() }

    @Test
    fun challengeListShowsItsSectionsAndOpensADetail() {
        val r = start(localHour = 9).tab(NavigationStack.CHALLENGE)
        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Челленджи", "Неделя без сахара", "7 дней", "Игры", "Прогулочная игра", "3 дня")))
        val list = r.activity.window.decorView.shownViews().filterIsInstance<RecyclerView>().single { it.id == R.id.recyclerView }
        // Scrolling to the last item binds the rows at the end of the list, whose texts are
        // checked next.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        r.idle(1)
        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Марафоны", "Марафон сна", "5 дней")))

        r.tap("Марафон сна")

        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Пять дней ложиться спать до 23:00.", "Лечь до 23:00", "Начать")))
    }

    @Test
    fun challengeStartedBeforeNoonPutsItsTasksOnHome() {
        val r = start(localHour = 9).tab(NavigationStack.CHALLENGE).tap("Прогулочная игра")

        r.tap("Начать")

        // Comparing with the enum's ordinal relies on the tabs being in NavigationStack order.
        assertEquals(NavigationStack.HOME.ordinal, r.tabs.selectedTabPosition)
        r.tap("Игры")
        assertTrue(r.texts().toString(), r.texts().contains("Прогулка 20 минут"))
        assertEquals(1, r.runs()["ch-walk"]?.status)
    }

    @Test
    fun challengeStartedAfterNoonWillBeginTomorrowAndTheChallengeTabShows() {
        val r = start(localHour = 18).tab(NavigationStack.CHALLENGE).tap("Прогулочная игра")

        r.tap("Начать")

        assertTrue(r.texts().toString(), r.texts().containsAll(listOf("Челлендж начнётся завтра", "Понятно")))
        r.tap("Понятно")
        assertEquals(NavigationStack.CHALLENGE.ordinal, r.tabs.selectedTabPosition)
        assertFalse(r.texts().contains("Начать"))
        // The list shows the challenge as started.
        assertTrue(r.texts().toString(), r.texts().contains("День 1 из 3"))
        // The evening start is recorded with the same status as the morning one; only what the
        // screen shows differs.
        assertEquals(1, r.runs()["ch-walk"]?.status)
    }
}
