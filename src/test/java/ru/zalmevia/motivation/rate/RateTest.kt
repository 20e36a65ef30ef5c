package ru.zalmevia.motivation.rate

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.home.completeTask
import ru.zalmevia.motivation.home.homeUser
import ru.zalmevia.motivation.home.taskIds
import ru.zalmevia.motivation.ui.main.NavigationStack

/**
 * The rate-us dialog. Its condition: a level is started once the first one was passed;
 * it is shown once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateTest {

    /** Passes the first level on Home, opens the next one from the level-up popup and starts it. */
    private fun startTheSecondLevel(): AppRobot {
        val robot = homeUser { state ->
            activateLevel("level-food-1")
            repeat(7) { taskComplete(state.taskIds("tpl-water").single()) }
        }.launch().idle(5)
        robot.tap("Задания уровня").completeTask("8 стаканов воды").tap("Перейти к уровням")
        robot.level("Овощи").tap("Начать").idle()
        return robot
    }

    private fun AppRobot.level(name: String): AppRobot {
        row(name, R.id.viewRoot).findViewById<View>(R.id.viewLevelContainer)!!.performClick()
        return idle()
    }

    @Test
    fun noClosesTheDialogAndItDoesNotComeBack() {
        val robot = startTheSecondLevel()
        try {
            assertTrue(robot.texts().toString(), "Вам нравится приложение?" in robot.texts())
            robot.tap("Нет")
            assertTrue(robot.texts().toString(), "Расскажите, что вам не понравилось, и мы постараемся это исправить" in robot.texts())
            robot.tap("Нет, спасибо")
            assertFalse("Вам нравится приложение?" in robot.texts())
            assertEquals(null, shadowOf(robot.activity).nextStartedActivity)

            // Home is built anew on coming back from a full-screen page: no second dialog.
            robot.tab(NavigationStack.MAP).level("Овощи")
            assertTrue(robot.texts().toString(), "Добавляйте овощи к каждому приёму пищи." in robot.texts())
            robot.activity.onBackPressed()
            robot.idle().tab(NavigationStack.HOME)
            assertTrue(robot.texts().toString(), "Задания уровня" in robot.texts())
            assertFalse(robot.texts().toString(), "Вам нравится приложение?" in robot.texts())
        } finally {
            robot.close()
        }
    }

    /** After a rotation the dialog still leads to the feedback screen. */
    @Test
    fun afterARotationTellingWhatIsWrongOpensTheFeedback() {
        val robot = startTheSecondLevel()
        try {
            robot.controller.recreate()
            robot.idle().tap("Нет").tap("ОК")
            assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Сообщить о проблеме", "Предложить идею")))
        } finally {
            robot.close()
        }
    }

    @Test
    fun yesOpensTheStorePage() {
        val robot = startTheSecondLevel()
        try {
            robot.tap("Да")
            assertTrue(robot.texts().toString(), "Вам нравится приложение? Оцените нас, пожалуйста" in robot.texts())
            robot.tap("Хорошо")
            val intent = shadowOf(robot.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("market://details?id=ru.zalmevia.motivation", intent.dataString)
            assertFalse("Вам нравится приложение? Оцените нас, пожалуйста" in robot.texts())
        } finally {
            robot.close()
        }
    }
}
