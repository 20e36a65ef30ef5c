/*
 * Builds one calendar item per day, from the response's start date through the same day a month
 * after today. Active days are parsed once. A midnight-aligned calendar is then stepped a day at a
 * time, giving each day a key, labels, and today, completed and future flags.
 */
package ru.zalmevia.motivation.data.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.zalmevia.motivation.data.network.TasksCalendarResponse
import ru.zalmevia.motivation.ui.core.areCalendarDaysEqual
import ru.zalmevia.motivation.ui.core.areDatesEqual
import timber.log.Timber

data class TasksCalendarItem(
    val date: String,
    val dateText: String,
    val today: Boolean,
    val completed: Boolean,
    val day: String,
    val dayOfWeek: String,
    val future: Boolean
)

fun mapCalendarResponseToModel(response: TasksCalendarResponse): List<TasksCalendarItem> {
    try {
        // Locale.US keeps the yyyy-MM-dd key the same on every device; the two label formatters
        // below follow the device locale.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateTextFormatter = SimpleDateFormat("d MMMM", Locale.getDefault())
        val dayOfWeekFormatter = SimpleDateFormat("EE", Locale.getDefault())
        // Active-day strings that fail to parse are logged and dropped, so one bad entry does not
        // empty the whole calendar.
        val activeDays = response.activeDays.mapNotNull {
            try { dateFormatter.parse(it) } catch (ex: ParseException) {
                Timber.e(ex)
                null
            }
        }
        val dates = mutableListOf<TasksCalendarItem>()
        val currentDate = Calendar.getInstance()
        // A start date that fails to parse is logged and replaced by the current moment, so the
        // calendar then begins at today.
        val startDate = try {
            dateFormatter.parse(response.startDate)!!
        } catch (ex: ParseException) {
            Timber.e(ex)
            currentDate.time
        }
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate
        // Zeroing the time of day keeps every step on midnight, so it lines up with the
        // midnight-aligned endDate.
        startCalendar.set(Calendar.HOUR_OF_DAY, 0)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        startCalendar.set(Calendar.MILLISECOND, 0)

        // Days run from the start date up to one month after today
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.HOUR_OF_DAY, 0)
        endDate.set(Calendar.MINUTE, 0)
        endDate.set(Calendar.SECOND, 0)
        endDate.set(Calendar.MILLISECOND, 0)
        endDate.add(Calendar.MONTH, 1)
        // The bound is inclusive, so the end day itself is emitted; a start date later than it
        // yields an empty list.
        while (endDate.timeInMillis >= startCalendar.timeInMillis) {
            val date = dateFormatter.format(startCalendar.time)
            val dateText = dateTextFormatter.format(startCalendar.time)
            val today = currentDate.areCalendarDaysEqual(startCalendar)
            val day = startCalendar.get(Calendar.DAY_OF_MONTH).toString()
            val dayOfWeek = dayOfWeekFormatter.format(startCalendar.time)
            val isCompleted = activeDays.firstOrNull { startCalendar.time.areDatesEqual(it) } != null
            // currentDate keeps its clock time, so today's midnight is not after it; only later
            // days count as future.
            val isFuture = startCalendar.after(currentDate)
            dates.add(TasksCalendarItem(date, dateText, today, isCompleted, day, dayOfWeek, isFuture))
            startCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return dates
    } catch (ex: ParseException) {
        Timber.e(ex)
        return listOf()
    }

}
