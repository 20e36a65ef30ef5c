// Stand-in for MPAndroidChart's ValueFormatter (not served here), written from the app's calls:
// the app subclasses it and overrides getAxisLabel.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

abstract class ValueFormatter {

    /** The label the chart draws for an axis value; by default the value itself, e.g. "3" or "2.5". */
    open fun getAxisLabel(value: Float, axis: AxisBase?): String? =
        if (value % 1f == 0f) value.toInt().toString() else value.toString()
}
