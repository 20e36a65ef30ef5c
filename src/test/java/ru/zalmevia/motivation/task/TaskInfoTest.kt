package ru.zalmevia.motivation.task

import com.aigestudio.wheelpicker.WheelPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.home.homeUser
import ru.zalmevia.motivation.home.taskIds
import ru.zalmevia.motivation.home.taskRow
import ru.zalmevia.motivation.home.userApi
import ru.zalmevia.motivation.view

/** A task's info sheet and its reminder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskInfoTest {

    private fun AppRobot.wheel(id: Int, item: String): AppRobot {
        val wheel = view<WheelPicker>(id)
        wheel.setSelectedItemPosition(wheel.data.indexOf(item), true)
        return idle(1)
    }

    @Test
    fun theReminderIsSetOnTheServerAndShownAgainOnReopening() {
        val robot = homeUser { activateLevel("level-move-1") }.launch().idle(5)
        val taskId = robot.backend.state.taskIds("tpl-morning").single()
        fun notice() = runBlocking { userApi().getTaskInfo(taskId).noticeResponse }
        try {
            robot.tap("Задания уровня")
            robot.taskRow("Утренняя зарядка").performClick()
            robot.idle()
            var texts = robot.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Утренняя зарядка", "1 день", "Напоминание выключено")))

            // Several times a day, from 10:00 to 20:30 every hour.
            robot.tap("Напоминание выключено").tapId(R.id.switchReminder)
            robot.tap("Несколько раз").tap("Конец").wheel(R.id.wheelPickerMultipleEndHours, "20").wheel(R.id.wheelPickerMultipleEndMinutes, "30")
            robot.tap("Интервал").wheel(R.id.wheelPickerMultipleInterval, "1 час")
            robot.tap("Сохранить")
            texts = robot.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Несколько раз в день", "10:00", "20:30", "1 час")))
            var notice = notice()!!
            assertEquals(listOf(1, "10:00:00", "20:30:00", 3600L, true), listOf(notice.type, notice.start, notice.end, notice.interval, notice.active))

            // Closed and opened again from Home: the sheet reads it back from the server.
            robot.tapId(R.id.imageViewClose)
            assertTrue(robot.texts().toString(), "Напоминание несколько раз в день" in robot.texts())
            ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()
            robot.idle()
            assertFalse("Напоминание несколько раз в день" in robot.texts())
            robot.taskRow("Утренняя зарядка").performClick()
            robot.idle().tap("Напоминание несколько раз в день")
            assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Несколько раз в день", "10:00", "20:30", "1 час")))

            // Switched off after a rotation: kept on the server as inactive, and the sheet shows it.
            robot.controller.recreate()
            robot.idle().tapId(R.id.switchReminder)
            assertFalse(notice()!!.active)
            robot.tapId(R.id.imageViewClose)
            assertTrue(robot.texts().toString(), "Напоминание выключено" in robot.texts())
        } finally {
            robot.close()
        }
    }
}
