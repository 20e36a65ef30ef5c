package ru.zalmevia.motivation.home

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.stubs.server.BackendStandIn
import ru.zalmevia.motivation.ui.main.NavigationStack

/** The HOME tab's daily plan. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {

    /**
     * The day's tasks in their groups, another day of the strip, a task done (the green
     * notification with the server's text), then the task that passes a level (the level-up popup
     * opens that direction's levels on the map).
     */
    @Test
    fun theDaysPlanIsShownAndDoingATaskShowsWhatTheServerAnswers() {
        val robot = homeUser(daysAgo = 1, setup = { activateLevel("level-move-1") }) { state ->
            activateLevel("level-food-1")
            startChallenge("ch-sugar")
            repeat(7) { taskComplete(state.taskIds("tpl-water").single()) }
        }.launch().idle(5)
        try {
            val today = SimpleDateFormat("d MMMM", Locale.getDefault()).format(Date())
            var texts = robot.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Сегодня, $today", dayNumber(1), dayNumber(0), "Пейте воду", "Прогресс по направлениям")))
            assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d+ задани[ея] осталось до: (Движение: Первые шаги|Питание: Вода)")) })
            // The groups start closed.
            assertTrue(texts.containsAll(listOf("Задания уровня", "Челленджи")))
            assertFalse("8 стаканов воды" in texts)

            robot.tap("Задания уровня").tap("Челленджи")
            texts = robot.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("8 стаканов воды", "7/8", "День без сахара")))
            assertFalse("Утренняя зарядка" in texts)

            // Yesterday's plan, then today's again.
            robot.tap(dayNumber(1)).idle()
            texts = robot.texts()
            assertTrue(texts.toString(), "Утренняя зарядка" in texts && "8 стаканов воды" !in texts)
            robot.tap(dayNumber(0)).idle()
            assertTrue(robot.texts().toString(), "8 стаканов воды" in robot.texts())

            robot.taskRow("День без сахара").findViewById<android.view.View>(R.id.imageViewTaskStatus)!!.performClick()
            assertTrue(robot.texts().toString(), robot.waitUntil(5) { "Задание выполнено!" in texts() })
            assertTrue(robot.shownAsDone("День без сахара"))

            robot.idle().completeTask("8 стаканов воды")
            assertTrue(robot.texts().toString(), "Новый уровень!" in robot.texts())
            synchronized(robot.backend.state) {
                assertEquals(8, robot.backend.state.tasks.getValue(robot.backend.state.taskIds("tpl-water").single()).done)
            }
            robot.tap("Перейти к уровням")
            assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Вода", "Овощи")))
        } finally {
            robot.close()
        }
    }

    /**
     * Only one popup follows a done task, picked from the server's answer: a finished challenge,
     * a finished direction (its action opens the map). A challenge broken off by a missed day is
     * announced when Home opens, or when the app comes back to the front; its action opens the
     * challenges tab.
     */
    @Test
    fun theFinishedChallengeFinishedDirectionAndInterruptedChallengePopups() {
        val robot = homeUser(daysAgo = 2, setup = { state ->
            activateLevel("level-food-1")
            repeat(8) { taskComplete(state.taskIds("tpl-water").single()) }
            startChallenge("ch-walk")
            taskComplete(state.taskIds("tpl-walk")[0])
            state.clock = java.time.Clock.offset(java.time.Clock.systemDefaultZone(), java.time.Duration.ofDays(-1))
            startChallenge("ch-sugar")
            activateLevel("level-food-2")
            taskComplete(state.taskIds("tpl-walk")[1])
            taskComplete(state.taskIds("tpl-veg")[0])
            taskComplete(state.taskIds("tpl-relax")[0])
        }) { state ->
            taskComplete(state.taskIds("tpl-relax")[1])
        }.launch().idle(5)
        try {
            assertTrue(robot.texts().toString(), "Челлендж прерван" in robot.texts())
            robot.tap("Начать заново")
            assertTrue(robot.texts().toString(), "Неделя без сахара" in robot.texts())

            robot.tab(NavigationStack.HOME).tap("Задания уровня").tap("Игры")
            robot.completeTask("Прогулка 20 минут")
            var texts = robot.texts()
            assertTrue(texts.toString(), "Челлендж пройден!" in texts && "Направление пройдено!" !in texts)
            robot.tap("Отлично")
            assertTrue(robot.shownAsDone("Прогулка 20 минут"))

            robot.completeTask("Порция овощей")
            texts = robot.texts()
            assertTrue(texts.toString(), "Направление пройдено!" in texts && "Новый уровень!" !in texts)
            robot.tap("Выбрать новое направление")
            assertTrue(robot.texts().toString(), "Выберите направление, в котором хотите развиваться" in robot.texts())

            // Back in the app later, Home asks again: nothing new at first, then a challenge that the
            // server has since found broken off.
            robot.tab(NavigationStack.HOME)
            for (news in listOf(false, true)) {
                robot.controller.pause().stop()
                synchronized(robot.backend.state) { robot.backend.state.users.values.single().interrupted = news }
                robot.controller.restart().start().resume()
                assertEquals(robot.idle().texts().toString(), news, "Челлендж прерван" in robot.texts())
            }
        } finally {
            robot.close()
        }
    }

    /** With no connection Home shows nothing but allows pulling down, which loads the plan. */
    @Test
    fun aPlanThatFailedToLoadIsLoadedByPullingDown() {
        AppRobot.forgetEarlierBackStacks()
        val port = java.net.ServerSocket(0).use { it.localPort }
        val backend = BackendStandIn(port).also { it.start() }
        val robot = AppRobot(backend)
        robot.registerUser()
        kotlinx.coroutines.runBlocking { userApi().activateLevel("level-food-1") }
        backend.stop()
        try {
            robot.launch().idle(5)
            assertFalse(robot.texts().toString(), "Задания уровня" in robot.texts())
            backend.start()
            robot.pullToRefresh().tap("Задания уровня")
            assertTrue(robot.texts().toString(), "8 стаканов воды" in robot.texts())
        } finally {
            robot.close()
        }
    }
}
