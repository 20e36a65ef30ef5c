/*
 * Fills WheelPicker wheels with zero-padded hour and minute strings and reads or selects items by
 * value. Selecting a value that is not in the data is ignored.
 */
package ru.zalmevia.motivation.ui.core

import com.aigestudio.wheelpicker.WheelPicker
import java.util.Locale

fun WheelPicker.initHours() {
    // Locale.US keeps the digits ASCII, as in "07", whatever the device locale.
    data = IntArray(24) { it }.map { "%02d".format(Locale.US, it) }
}

fun WheelPicker.initMinutes() {
    data = IntArray(60) { it }.map { "%02d".format(Locale.US, it) }
}

val WheelPicker.currentItem: String get() = "${data[currentItemPosition]}"

fun WheelPicker.setSelectedItem(value: String, animated: Boolean = true) {
    val idx = data.indexOf(value)
    if (idx == -1) return
    setSelectedItemPosition(idx, animated)
}

@Suppress("UNCHECKED_CAST")
fun <T> WheelPicker.setOnItemSelectedListener(action: (item: T, index: Int) -> Unit) {
    setOnItemSelectedListener { _, data, position ->
        action(data as T, position)
    }
}

@Suppress("UNCHECKED_CAST")
@JvmName("getCurrentItem_2")
fun <T> WheelPicker.getCurrentItem(): T = data[currentItemPosition] as T
