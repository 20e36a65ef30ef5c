// Stand-in for MPAndroidChart's axis and chart components (not served here), written from the
// app's calls: AxisBase, XAxis, YAxis, Legend and Description with the members the app sets.
// BarChart reads these when it draws.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase {
    var isEnabled = true
    var typeface: Typeface? = null
    var textColor: Int = Color.BLACK

    /** Turns axis values into label text. */
    var valueFormatter: ValueFormatter = object : ValueFormatter() {}

    var axisLineEnabled = true
        private set
    var gridLinesEnabled = true
        private set

    /** Dash and gap length in px; null draws solid grid lines. */
    var gridDash: FloatArray? = null
        private set
    var gridDashPhase = 0f
        private set

    /** The lowest value of the axis; unset means it follows the data. */
    var axisMinimum = 0f
        set(value) {
            field = value
            hasCustomMinimum = true
        }
    var hasCustomMinimum = false
        private set

    fun setDrawAxisLine(enabled: Boolean) {
        axisLineEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        gridLinesEnabled = enabled
    }

    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDash = floatArrayOf(lineLength, spaceLength)
        gridDashPhase = phase
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    /** Space below the lowest value, in percent of the value range. */
    var spaceBottom = 10f

    /** Space above the highest value, in percent of the value range. */
    var spaceTop = 10f
}

/** The chart's legend; the stand-in only records whether it is shown (it draws none). */
class Legend {
    var isEnabled = true
}

/** The chart's description text; the stand-in only records whether it is shown (it draws none). */
class Description {
    var isEnabled = true
}
