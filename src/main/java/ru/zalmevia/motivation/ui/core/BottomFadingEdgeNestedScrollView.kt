package ru.zalmevia.motivation.ui.core

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that fades only its bottom edge, as a hint that more content lies below.
 */
class BottomFadingEdgeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((FADING_EDGE_DP * resources.displayMetrics.density).toInt())
    }

    override fun getTopFadingEdgeStrength(): Float = 0f

    private companion object {
        const val FADING_EDGE_DP = 48
    }
}
