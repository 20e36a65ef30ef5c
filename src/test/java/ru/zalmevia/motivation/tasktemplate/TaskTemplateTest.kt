package ru.zalmevia.motivation.tasktemplate

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.TaskTemplate
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateDialogFragment

/**
 * The task-template dialog, which nothing in the app opens, shown by its factory over the
 * running app: the template's main page from the server, then its help text on the info page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskTemplateTest {
    private val robot = AppRobot()

    @After
    fun tearDown() = robot.close()

    @Test
    fun templateMainPageThenItsHelpText() {
        robot.registerUser()
        robot.launch()
        assertTrue(robot.waitUntil(60) { "Шагомер" in robot.texts() })

        // Only the id is read; the rest is what the level's template list would carry.
        val template = TaskTemplate("tpl-morning", null, 0, "", "Утренняя зарядка", "", "", 0, 1, "level-move-1", null)
        TaskTemplateDialogFragment.newInstance(template)
            .show((robot.activity as FragmentActivity).supportFragmentManager, TaskTemplateDialogFragment.TAG)
        assertTrue(robot.waitUntil(20) { "Утренняя зарядка" in robot.texts() })
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val pager = root.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(1, pager.currentItem)
        assertTrue(robot.texts().containsAll(listOf(
            "Разомнитесь сразу после пробуждения: наклоны, приседания, вращения плечами.", "1", "день"
        )))

        root.findViewById<View>(R.id.imageViewHelp)!!.performClick()
        robot.idle(1)
        assertEquals(0, pager.currentItem)
        assertTrue(robot.texts().containsAll(listOf(
            "Зачем зарядка", "Зарядка помогает проснуться и разгоняет кровь.", "Источник",
            "Рекомендации ВОЗ по физической активности"
        )))
    }
}
