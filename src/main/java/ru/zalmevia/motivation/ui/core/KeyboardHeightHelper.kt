/*
 * Measures the soft keyboard's height with an invisible popup that is zero wide, full height and
 * resized by the input method. On each layout it reports the gap between the lowest visible-frame
 * bottom seen so far and the current one. The constructor builds the popup, attaches the layout
 * listener and posts the show. Callers then register a callback with setOnHeightChange and call
 * onDestroy to detach the listener and dismiss the popup.
 */
package ru.zalmevia.motivation.ui.core

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

class KeyboardHeightHelper(activity: Activity) : PopupWindow(activity) {
    private var rootView: View? = null
    private var onHeightChange: ((Int) -> Unit)? = null

    private var heightMax = 0

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rectangle = Rect()
        rootView?.getWindowVisibleDisplayFrame(rectangle)
        // heightMax only grows, so it holds the frame bottom with no keyboard. For example,
        // bottoms of 2000 and then 1200 report 0 and then 800.
        if (rectangle.bottom > heightMax) {
            heightMax = rectangle.bottom
        }

        val keyboardHeight = heightMax - rectangle.bottom
        onHeightChange?.invoke(keyboardHeight)
    }

    init {
        val view = View(activity)
        rootView = view
        contentView = view
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        setBackgroundDrawable(ColorDrawable(0))
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        if (!isShowing) {
            activity.window.decorView.apply {
                // Posting delays showAtLocation until the decor view has gone through its current
                // layout pass and is attached.
                post {
                    showAtLocation(this, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
    }

    fun setOnHeightChange(onHeightChange: (Int) -> Unit): KeyboardHeightHelper {
        this.onHeightChange = onHeightChange
        return this
    }

    fun onDestroy() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        dismiss()
    }
}
