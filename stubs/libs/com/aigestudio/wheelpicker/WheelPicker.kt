// Stand-in for AigeStudio's WheelPicker (not served here), written from the app's calls: a View
// that shows its items as a vertical wheel of text with the selected item in the middle. Dragging
// the wheel or tapping an item above or below changes the selection and calls the listener.
// It reads only android:textSize and android:textColor from the layout.
package com.aigestudio.wheelpicker

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.roundToInt

class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelPicker, data: Any?, position: Int)
    }

    // The app uses both the property and the setter form of data and typeface (as with a Java
    // class), so each setter has another JVM name and setData/setTypeface are functions.

    /** The items; each is shown by its toString(). */
    var data: List<Any?> = emptyList()
        @JvmName("assignData")
        set(value) {
            field = value
            currentItemPosition = currentItemPosition.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            shownPosition = currentItemPosition.toFloat()
            requestLayout()
            invalidate()
        }

    /** Font of the items. */
    var typeface: Typeface?
        get() = paint.typeface
        @JvmName("assignTypeface")
        set(value) {
            paint.typeface = value
            requestLayout()
            invalidate()
        }

    var currentItemPosition = 0
        private set

    private var listener: OnItemSelectedListener? = null

    /** The item position shown in the middle; fractional while the wheel is dragged or animated. */
    private var shownPosition = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val textColor: Int
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var downPosition = 0f
    private var dragging = false

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
        val defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
        paint.textSize = a.getDimension(0, defaultSize)
        textColor = a.getColor(1, Color.BLACK)
        a.recycle()
    }

    fun setData(items: List<Any?>) {
        data = items
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    /** Selects position (clamped to the items) without calling the listener. */
    fun setSelectedItemPosition(position: Int, animated: Boolean) {
        val target = position.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        currentItemPosition = target
        moveTo(target, animated)
    }

    /** Height of one row: twice the text size (not font metrics, which may be zero off-device). */
    private val itemHeight: Float get() = paint.textSize * 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = data.maxOfOrNull { paint.measureText(it.toString()) } ?: 0f
        val width = (textWidth + paint.textSize).roundToInt() + paddingLeft + paddingRight
        val height = (itemHeight * VISIBLE_ITEMS).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = (paddingLeft + width - paddingRight) / 2f
        val centerY = (paddingTop + height - paddingBottom) / 2f
        val textOffset = -(paint.ascent() + paint.descent()) / 2
        // The selected item at full strength; its neighbours fade out towards the edges.
        data.forEachIndexed { index, item ->
            val distance = index - shownPosition
            if (abs(distance) > VISIBLE_ITEMS / 2 + 1) return@forEachIndexed
            val fade = (1f - abs(distance) / (VISIBLE_ITEMS / 2 + 1)).coerceIn(0f, 1f)
            paint.color = textColor
            paint.alpha = (255 * if (abs(distance) < 0.5f) 1f else fade * 0.6f).roundToInt()
            canvas.drawText(item.toString(), centerX, centerY + distance * itemHeight + textOffset, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || data.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                downY = event.y
                downPosition = shownPosition
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    shownPosition = (downPosition - (event.y - downY) / itemHeight).coerceIn(0f, data.size - 1f)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                val target = if (dragging) {
                    shownPosition.roundToInt()
                } else {
                    // A tap on an item above or below the middle selects that item.
                    val centerY = (paddingTop + height - paddingBottom) / 2f
                    currentItemPosition + ((event.y - centerY) / itemHeight).roundToInt()
                }
                select(target.coerceIn(0, data.size - 1))
                if (!dragging) performClick()
            }
            MotionEvent.ACTION_CANCEL -> moveTo(currentItemPosition, true)
        }
        return true
    }

    private fun select(position: Int) {
        val changed = position != currentItemPosition
        currentItemPosition = position
        moveTo(position, true)
        if (changed) listener?.onItemSelected(this, data[position], position)
    }

    private fun moveTo(position: Int, animated: Boolean) {
        animator?.cancel()
        if (!animated || !isAttachedToWindow) {
            shownPosition = position.toFloat()
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(shownPosition, position.toFloat()).apply {
            duration = 200
            addUpdateListener {
                shownPosition = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        shownPosition = currentItemPosition.toFloat()
        super.onDetachedFromWindow()
    }

    private companion object {
        /** Items shown at once: the selected one and three on each side. */
        const val VISIBLE_ITEMS = 7
    }
}
