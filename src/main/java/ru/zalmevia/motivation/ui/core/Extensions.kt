package ru.zalmevia.motivation.ui.core

import android.graphics.Color
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

fun Disposable.disposeSafe() {
    if (!isDisposed) dispose()
}

fun Calendar.areCalendarDaysEqual(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

fun Date.areDatesEqual(other: Date): Boolean =
    Calendar.getInstance().apply { time = this@areDatesEqual }
        .areCalendarDaysEqual(Calendar.getInstance().apply { time = other })

/**
 * Null for a missing or unparseable colour, so one bad value does not fail the whole item.
 */
fun parseColor(color: String?): Int? =
    color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
