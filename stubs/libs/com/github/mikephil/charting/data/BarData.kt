// Stand-in for MPAndroidChart's bar data classes (not served here), written from the app's calls:
// BarEntry(x, y), BarDataSet(entries, label) with its styling setters, and BarData(dataSet).
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis

/** One bar: its position x on the x axis and its height y. */
class BarEntry(val x: Float, val y: Float)

class BarDataSet(values: List<BarEntry>, label: String?) {
    /** The bars; BarData.notifyDataChanged must follow a change. */
    var values: List<BarEntry> = values
    var color: Int = Color.rgb(140, 234, 255)
    var isHighlightEnabled = true
    var barBorderWidth = 0f
    var axisDependency = YAxis.AxisDependency.LEFT

    /** Whether each bar's value is written above it. */
    var valuesDrawn = true
        private set

    fun setDrawValues(enabled: Boolean) {
        valuesDrawn = enabled
    }
}

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()

    /** Width of each bar in x-axis units (1 = the distance between neighbouring x values). */
    var barWidth = 0.85f

    var xMin = 0f
        private set
    var xMax = 0f
        private set
    var yMin = 0f
        private set
    var yMax = 0f
        private set

    init {
        notifyDataChanged()
    }

    /** Recomputes the value bounds after the data sets' entries changed. */
    fun notifyDataChanged() {
        val entries = dataSets.flatMap { it.values }
        xMin = entries.minOfOrNull { it.x } ?: 0f
        xMax = entries.maxOfOrNull { it.x } ?: 0f
        yMin = entries.minOfOrNull { it.y } ?: 0f
        yMax = entries.maxOfOrNull { it.y } ?: 0f
    }
}
