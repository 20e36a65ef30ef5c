/*
 * Walks one Home user through the three kinds of banner dialogs in a single test: an advice
 * dialog, a two-question test and the onboarding pages. Each dialog is closed before the next
 * banner is used. Texts are read from the shown windows, and the robot is closed in finally so a
 * failed assertion still releases it.
 */
package ru.zalmevia.motivation.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.view

/** The dialogs that the Home banner carousel opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BannerDialogsTest {

    @Test
    fun adviceTestAndOnboardingOpenFromTheirBanners() {
        val robot = homeUser().launch().idle(5)
        try {
            // Advice: its title and text come from the server.
            robot.tap("Пейте воду")
            // Only the start of the advice text is compared.
            assertTrue(robot.texts().toString(), robot.texts().any { it.startsWith("Стакан воды утром помогает проснуться.") })
            robot.tapId(R.id.imageViewClose)
            assertFalse(robot.texts().any { it.startsWith("Стакан воды утром") })

            // The test: one question at a time, "next" only after an answer, then the result.
            robot.tap("Как вы спите?").tap("Начать тест")
            assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("1 /2", "Во сколько вы ложитесь?", "До 23:00")))
            // Before any answer is chosen, the next button is disabled.
            assertFalse(robot.view<View>(R.id.nextBtn).isEnabled)
            robot.tap("До 23:00").tap("Далее")
            assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("2 /2", "Сколько часов вы спите?")))
            robot.tap("7 и больше").tap("Далее")
            assertTrue(robot.texts().toString(), "Тест пройден!" in robot.texts())
            robot.tap("Отлично")

            // The onboarding tips: four pages, "next" gone on the last.
            robot.view<RecyclerView>(R.id.recyclerViewBanners).scrollToPosition(2)
            robot.idle(1).tap("О приложении")
            assertTrue(robot.texts().toString(), "Ставьте цели" in robot.texts())
            // Three taps go from the first page to the fourth.
            repeat(3) { robot.tapId(R.id.fabNext) }
            assertTrue(robot.texts().toString(), "Получайте бонусы" in robot.texts() && "Ставьте цели" !in robot.texts())
            // Every window is searched, so a next button shown anywhere fails the check.
            assertFalse(robot.roots().any { it.findViewById<View>(R.id.fabNext)?.isShown == true })
        } finally {
            robot.close()
        }
    }
}
