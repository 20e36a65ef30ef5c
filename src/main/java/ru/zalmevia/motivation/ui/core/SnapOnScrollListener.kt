package ru.zalmevia.motivation.ui.core

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Костыль для рекалькуляции позиции после отпускания [RecyclerView] если используется [SnapHelper]
 * @param behavior - определяет момент когда будет отправлен колбэк [onSnapPositionChange], устанавливаем [Behavior.NOTIFY_ON_SCROLL_STATE_IDLE]
 * чтобы получать только конечную позицию scroll, а не все которые мы проходили
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private val onSnapPositionChange: (Int) -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * Starts at NO_POSITION so the first real snap position is always reported.
     */
    private var position = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            notifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With the default behavior, every intermediate position passed during a drag or fling is
        // reported.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPositionChange(recyclerView)
        }
    }

    /**
     * Reports only when the snap position differs from the last one reported, so repeated scroll
     * events do not produce duplicates.
     */
    private fun notifySnapPositionChange(recyclerView: RecyclerView) {
        val newPosition = snapHelper.getSnapPosition(recyclerView)
        if (position != newPosition) {
            onSnapPositionChange.invoke(newPosition)
            position = newPosition
        }
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}

/**
 * The adapter position of the view that the helper snaps to, or NO_POSITION when there is none.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
