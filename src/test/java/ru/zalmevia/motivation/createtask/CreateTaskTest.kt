package ru.zalmevia.motivation.createtask

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.home.homeUser
import ru.zalmevia.motivation.home.userApi
import ru.zalmevia.motivation.shownViews
import ru.zalmevia.motivation.view

/** A custom task made from Home's "+" sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateTaskTest {

    @Test
    fun aNamedTaskOnChosenWeekDaysIsCreatedAndShownOnThoseDays() {
        val robot = homeUser().launch().idle(5)
        try {
            robot.tapId(R.id.fabAddTask)
            assertTrue(robot.texts().toString(), "Новое задание" in robot.texts())
            // Today's week day and the one after it ("Пн".."Вс" on the sheet).
            val today = LocalDate.now()
            // DayOfWeek.plus wraps, so on Sunday the second day is Monday.
            val days = listOf(today.dayOfWeek, today.dayOfWeek.plus(1))
            // The Russian short standalone name with its first letter raised and cut to two
            // letters, so Monday gives "Пн", the label tapped on the sheet.
            days.forEach { robot.tap(it.getDisplayName(TextStyle.SHORT_STANDALONE, Locale("ru")).replaceFirstChar(Char::uppercase).take(2)) }
            // No name, no task.
            assertFalse(robot.view<View>(R.id.buttonApply).isEnabled)
            robot.view<TextView>(R.id.editTextTitleField).text = "Читать книгу"
            assertTrue(robot.view<View>(R.id.buttonApply).isEnabled)

            robot.tapId(R.id.flowIcon)
            val icons = robot.view<RecyclerView>(R.id.recyclerView)
            // The third icon of the picker. The icon URL checked below ends in icon-book, so that
            // is the icon at this position.
            icons.getChildAt(2).findViewById<View>(R.id.viewTaskIconRoot)!!.performClick()
            robot.idle(1).tapId(R.id.buttonSave)
            assertTrue(robot.texts().toString(), "Изменить иконку" in robot.texts())

            // One increment takes the repetitions to 2, the total every created task must have.
            // The reminder is left at the time the sheet offers, checked below as 10:00:00.
            robot.tapId(R.id.imageViewRepetitionsIncrement).tapId(R.id.flowReminder)
            assertTrue(robot.texts().toString(), "Время напоминания" in robot.texts())
            robot.tapId(R.id.buttonApply)
            assertFalse("Новое задание" in robot.texts())

            val tasks = synchronized(robot.backend.state) { robot.backend.state.tasks.values.filter { it.kind == "custom" } }
            assertTrue(tasks.isNotEmpty())
            // Only the chosen week days get tasks, and each task has the incremented total and no
            // date before today.
            assertEquals(days.toSet(), tasks.map { it.date.dayOfWeek }.toSet())
            assertTrue(tasks.all { it.total == 2 && it.date >= today })
            // Name, icon and reminder are checked through the app's own API for the first task,
            // blocking the test thread for the call.
            val info = runBlocking { userApi().getTaskInfo(tasks.first().id) }
            assertEquals("Читать книгу", info.taskTemplate.name)
            assertTrue(info.icon.toString(), info.icon!!.endsWith("/media/icon-book.png"))
            assertEquals("10:00:00", info.noticeResponse!!.start)

            robot.tap("Мои задания")
            assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Читать книгу", "0/2")))
        } finally {
            robot.close()
        }
    }

    /** Icons that fail to load end the spinner with an error, instead of loading for ever. */
    @Test
    fun iconsThatFailToLoadEndTheSpinnerWithAnError() {
        val robot = homeUser().launch().idle(5)
        try {
            robot.tapId(R.id.fabAddTask)
            // Stopped after the sheet is open, so only the icon list's request fails.
            robot.backend.stop()
            robot.tapId(R.id.flowIcon)
            assertTrue(robot.waitUntil(30) { ShadowToast.getTextOfLatestToast() == robot.activity.getString(R.string.error_internet) })
            // The last root is the topmost window, where the icon picker would show its spinner.
            assertTrue(robot.idle().roots().last().shownViews().none { it.id == R.id.progressBar })
        } finally {
            robot.close()
        }
    }

    /** After a rotation the sheet comes back and still makes the task. */
    @Test
    fun theSheetAfterARotationStillCreatesTheTask() {
        val robot = homeUser().launch().idle(5)
        try {
            robot.tapId(R.id.fabAddTask)
            // Recreating the activity plays the rotation; the sheet must come back with working
            // fields and buttons.
            robot.controller.recreate()
            robot.idle().view<TextView>(R.id.editTextTitleField).text = "Читать книгу"
            robot.tap(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.SHORT_STANDALONE, Locale("ru")).replaceFirstChar(Char::uppercase).take(2))
            robot.tapId(R.id.buttonApply)
            assertFalse("Новое задание" in robot.texts())
            assertTrue(synchronized(robot.backend.state) { robot.backend.state.tasks.values.any { it.kind == "custom" } })
        } finally {
            robot.close()
        }
    }

    /** The other way to give the days: a range picked on the month calendar. */
    @Test
    fun aTaskForADateRangeIsMadeForEachDayOfIt() {
        val robot = homeUser().launch().idle(5)
        try {
            robot.tapId(R.id.fabAddTask)
            robot.view<TextView>(R.id.editTextTitleField).text = "Гулять"
            robot.tap("Период")
            // With a name but no range chosen yet, applying stays disabled.
            assertFalse(robot.view<View>(R.id.buttonApply).isEnabled)
            val start = LocalDate.now()
            // Only the current month's calendar is tapped, so a range that would cross into the
            // next month shrinks to today alone. On the 30th of a 30-day month, for example, end
            // equals start.
            val end = start.plusDays(2).takeIf { it.month == start.month } ?: start
            val calendar = robot.view<View>(R.id.appCalendarView)
            // Each day is chosen by clicking the parent of the cell whose number matches; start
            // and end may be the same day.
            listOf(start, end).forEach { day ->
                calendar.shownViews().filterIsInstance<TextView>()
                    .first { it.id == R.id.textViewValue && it.text.toString() == day.dayOfMonth.toString() }
                    .let { (it.parent as View).performClick() }
            }
            robot.idle(1)
            assertTrue(robot.view<View>(R.id.buttonApply).isEnabled)
            robot.tapId(R.id.buttonApply)

            val dates = synchronized(robot.backend.state) { robot.backend.state.tasks.values.filter { it.kind == "custom" }.map { it.date } }
            // One task per day from start to end inclusive, so a range from the 3rd to the 5th
            // expects three dates.
            assertEquals(generateSequence(start) { it.plusDays(1) }.takeWhile { it <= end }.toList(), dates.sorted())
            robot.tap("Мои задания")
            assertTrue(robot.texts().toString(), "Гулять" in robot.texts())
        } finally {
            robot.close()
        }
    }
}
