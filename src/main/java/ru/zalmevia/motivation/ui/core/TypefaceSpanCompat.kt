/*
 * Applies one typeface to spanned text in both the draw and measure passes, so measured widths
 * match the drawn glyphs; a null typeface clears the paint's typeface.
 */
package ru.zalmevia.motivation.ui.core

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpanCompat(
    private val typeface: Typeface?
) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
