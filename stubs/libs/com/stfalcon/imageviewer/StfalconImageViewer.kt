// Stand-in for StfalconImageViewer (not served here), written from the app's calls: a Builder
// whose show() opens a full-screen dialog that pages through the images, each loaded by the given
// ImageLoader into an ImageView. Pinch zooms (if allowed); a vertical drag dismisses (if allowed);
// back closes it.
package com.stfalcon.imageviewer

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.loader.ImageLoader
import kotlin.math.abs

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    class Builder<T>(
        internal val context: Context,
        internal val images: Array<T>,
        internal val imageLoader: ImageLoader<T>,
    ) {
        internal var startPosition = 0
        internal var backgroundColor = Color.BLACK
        internal var hiddenStatusBar = true
        internal var zooming = true
        internal var swipeToDismiss = true

        fun withStartPosition(position: Int) = apply { startPosition = position }

        fun withBackgroundColorResource(@ColorRes color: Int) =
            apply { backgroundColor = ContextCompat.getColor(context, color) }

        fun withHiddenStatusBar(value: Boolean) = apply { hiddenStatusBar = value }

        fun allowZooming(value: Boolean) = apply { zooming = value }

        fun allowSwipeToDismiss(value: Boolean) = apply { swipeToDismiss = value }

        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).also { it.show() }
    }

    private val context = builder.context
    private val backdrop = ColorDrawable(builder.backgroundColor)
    private val pager = ViewPager(context)
    private val dialog = Dialog(
        context,
        if (builder.hiddenStatusBar) android.R.style.Theme_Black_NoTitleBar_Fullscreen
        else android.R.style.Theme_Black_NoTitleBar,
    )

    init {
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = builder.images.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                if (builder.zooming) makeZoomable(imageView)
                builder.imageLoader.loadImage(imageView, builder.images[position])
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.currentItem = builder.startPosition.coerceIn(0, (builder.images.size - 1).coerceAtLeast(0))
        val root = SwipeLayout().apply {
            background = backdrop
            addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /** Pinch scales the image between 1x and 4x; a one-finger drag moves a zoomed image. */
    @SuppressLint("ClickableViewAccessibility")
    private fun makeZoomable(imageView: ImageView) {
        // Zooming here is pinch only, clamped to 1x–4x, with a drag to pan. The library's viewer
        // shows each image in a PhotoView, which also zooms in and out on a double tap; this stub
        // has no double-tap zoom.
        val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scale = (imageView.scaleX * detector.scaleFactor).coerceIn(1f, 4f)
                imageView.scaleX = scale
                imageView.scaleY = scale
                if (scale == 1f) {
                    imageView.translationX = 0f
                    imageView.translationY = 0f
                }
                return true
            }
        })
        var lastX = 0f
        var lastY = 0f
        imageView.setOnTouchListener { view, event ->
            detector.onTouchEvent(event)
            val zoomed = view.scaleX > 1f
            // While zoomed or pinching, neither the pager nor the swipe-to-dismiss take the gesture.
            view.parent?.requestDisallowInterceptTouchEvent(zoomed || event.pointerCount > 1)
            if (zoomed && event.pointerCount == 1 && event.actionMasked == MotionEvent.ACTION_MOVE) {
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
            }
            lastX = event.rawX
            lastY = event.rawY
            true
        }
    }

    /** Takes vertical drags: the pager follows the finger, and a drag past a quarter of the height dismisses. */
    private inner class SwipeLayout : FrameLayout(builder.context) {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var startX = 0f
        private var startY = 0f

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (!builder.swipeToDismiss || event.pointerCount > 1) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.rawX
                    startY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = abs(event.rawY - startY)
                    return dy > touchSlop && dy > abs(event.rawX - startX)
                }
            }
            return false
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    pager.translationY = event.rawY - startY
                    backdrop.alpha = (255 * (1f - abs(pager.translationY) / height)).toInt().coerceIn(0, 255)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (abs(pager.translationY) > height / 4f) {
                        dismiss()
                    } else {
                        pager.animate().translationY(0f).setDuration(200).start()
                        backdrop.alpha = 255
                    }
                }
            }
            return true
        }
    }
}
