// Stand-in for MPAndroidChart's Easing (not served here), written from the app's calls:
// only Easing.EaseOutCirc, passed to BarChart.animateY.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator
import kotlin.math.sqrt

object Easing {

    /** Maps the animation's elapsed fraction (0..1) to its progress (0..1). */
    fun interface EasingFunction : TimeInterpolator

    /** Fast at the start, slowing down to the end: progress = sqrt(1 - (t - 1)²). */
    @JvmField
    val EaseOutCirc = EasingFunction { t -> sqrt(1f - (t - 1f) * (t - 1f)) }
}
