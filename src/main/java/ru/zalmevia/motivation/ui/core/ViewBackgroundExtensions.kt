/*
 * Shapes and fills views. Two helpers clip a view to a rounded rectangle or an oval through its
 * outline provider. Two others set a background drawable, either a linear gradient or a solid
 * color with radii chosen per corner. Radii given in dp are scaled by the display density first.
 */
package ru.zalmevia.motivation.ui.core

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.roundToInt

fun View.roundCorners(
    radius: Float,
    dp: Boolean = true,
    left: Boolean = true,
    top: Boolean = true,
    right: Boolean = true,
    bottom: Boolean = true
) {
    // For example, 8 dp at density 2.0 gives 16 px.
    val rad = if (dp) radius * resources.displayMetrics.density else radius
    clipToOutline = true;
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val width: Int = view?.width ?: 0
            val height: Int = view?.height ?: 0
            // A side set to false moves that edge outward by the radius, so its corners fall
            // outside the view and stay square. For example, top=false with rad 16 makes the
            // rectangle span -16 to the height.
            outline?.setRoundRect(
                if (left) 0 else -rad.roundToInt(),
                if (top) 0 else -rad.roundToInt(),
                if (right) width else (width + rad).roundToInt(),
                if (bottom) height else (height + rad).roundToInt(),
                rad
            )
        }
    }
}

fun View.makeRound() {
    clipToOutline = true;
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val width: Int = view?.width ?: 0
            val height: Int = view?.height ?: 0
            outline?.setOval(0, 0, width, height)
        }
    }
}

fun View.setBackgroundGradient(
    colors: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    background = ru.zalmevia.motivation.ui.core.createLinearGradientDrawable(colors, orientation)
}

fun createLinearGradientDrawable(
    colors: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
): Drawable {
    val drawable = GradientDrawable(orientation, colors)
    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT;
    drawable.shape = GradientDrawable.RECTANGLE;
    return drawable
}

fun View.setBackgroundRoundedCorners(
    color: Int,
    radius: Float,
    dp: Boolean = true,
    topLeft: Boolean = true,
    topRight: Boolean = true,
    bottomRight: Boolean = true,
    bottomLeft: Boolean = true
) {
    val rad = if (dp) radius * resources.displayMetrics.density else radius
    // Each corner takes an x and a y radius, in the order top-left, top-right, bottom-right,
    // bottom-left, which is what RoundRectShape expects.
    val floatArray = floatArrayOf(
        if (topLeft) rad else 0f, if (topLeft) rad else 0f,
        if (topRight) rad else 0f, if (topRight) rad else 0f,
        if (bottomRight) rad else 0f, if (bottomRight) rad else 0f,
        if (bottomLeft) rad else 0f, if (bottomLeft) rad else 0f
    )
    val outerRadius = floatArray
    // With no inset and no inner radii the shape is a filled rounded rectangle.
    val shape = RoundRectShape(outerRadius, null, null)
    val shapeDrawable = ShapeDrawable(shape)
    shapeDrawable.paint.color = color
    background = shapeDrawable
}
