/*
 * Lays out days in a horizontal RecyclerView whose snap helper settles one day at the centre.
 * While the list moves, onScrolled reports each new centred day through onDateScrolled. When the
 * scroll goes idle, select commits that day, rebinds all cells and calls onDateSelected. A tap
 * smooth-scrolls its day to the centre, so the same idle path selects it. silentScrollToPosition
 * and onSizeChanged move the strip from code without firing onDateSelected. CalendarItemBindBlock
 * reads selectedPosition back from this view to colour each cell.
 */
package ru.zalmevia.motivation.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.TasksCalendarItem
import ru.zalmevia.motivation.databinding.ItemHomeCalendarBinding
import ru.zalmevia.motivation.databinding.ViewTasksCalendarBinding

/**
 * The Home date strip: a horizontal list of days with a fixed cursor in the middle. The day that
 * settles under the cursor (after a scroll or a tap) is the selected one.
 */
class TasksCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewTasksCalendarBinding.inflate(LayoutInflater.from(context), this)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = LinearSnapHelper()
    /**
     * Based on the display width, not the view's width, with integer division: 1080 px / 7 gives
     * cells 154 px wide.
     */
    private val itemWidth = resources.displayMetrics.widthPixels / VISIBLE_DAYS
    /**
     * One delegate binds every day cell; its block gets the cell width, the cell height in pixels,
     * the tap handler and this view.
     */
    private val adapter = ListDelegationAdapter<List<TasksCalendarItem>>(
        adapterDelegateViewBinding<TasksCalendarItem, TasksCalendarItem, ItemHomeCalendarBinding>(
            { inflater, parent -> ItemHomeCalendarBinding.inflate(inflater, parent, false) },
            block = CalendarItemClickBlock(
                itemWidth,
                (ITEM_HEIGHT_DP * resources.displayMetrics.density).toInt(),
                ::onItemClick,
                this
            )
        )
    )
    /**
     * Fires only when a day is committed, with the day and its position.
     */
    private var onDateSelected: ((TasksCalendarItem, Int) -> Unit)? = null
    /**
     * Fires each time a different day passes under the cursor, including during a drag.
     */
    private var onDateScrolled: ((TasksCalendarItem) -> Unit)? = null
    /**
     * The last day sent to onDateScrolled, so one day is not reported twice in a row.
     */
    private var scrolledPosition = RecyclerView.NO_POSITION
    /**
     * Kept here to bounds-check positions from the layout manager before indexing.
     */
    private var items: List<TasksCalendarItem> = emptyList()

    /** The day under the cursor, as last selected or set; the bind step highlights it. */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    init {
        adapter.items = items
        binding.recyclerViewCalendar.layoutManager = layoutManager
        binding.recyclerViewCalendar.adapter = adapter
        // The snap helper makes flings stop with a day centred, and it also supplies the view that
        // centerPosition reads.
        snapHelper.attachToRecyclerView(binding.recyclerViewCalendar)
        binding.viewCalendarCursorIndicator.makeRound()
        binding.recyclerViewCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = centerPosition()
                // The range check also drops NO_POSITION (-1), which is returned when no child is
                // laid out.
                if (position != scrolledPosition && position in items.indices) {
                    scrolledPosition = position
                    onDateScrolled?.invoke(items[position])
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the settled state commits a selection, so the days passed during a fling
                // are reported as scrolled but never selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) select(centerPosition())
            }
        })
    }

    fun setOnDateSelected(block: (TasksCalendarItem, Int) -> Unit) {
        onDateSelected = block
    }

    fun setOnDateScrolled(block: (TasksCalendarItem) -> Unit) {
        onDateScrolled = block
    }

    /**
     * Rebinds every cell; selectedPosition is left as it was.
     */
    fun setItems(items: List<TasksCalendarItem>) {
        this.items = items
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    /** Puts the day under the cursor without reporting it as a new selection. */
    fun silentScrollToPosition(position: Int) {
        // A position outside the list is ignored.
        if (position !in items.indices) return
        // Setting selectedPosition before scrolling means a later idle select() finds the same
        // position and returns, so onDateSelected does not fire.
        selectedPosition = position
        scrolledPosition = position
        adapter.notifyDataSetChanged()
        // The jump is skipped when the day is already centred; offset 0 puts it at the centre
        // because of the side padding.
        if (centerPosition() != position) layoutManager.scrollToPositionWithOffset(position, 0)
        // Listeners still hear about the day, even though it is not reported as selected.
        onDateScrolled?.invoke(items[position])
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Side padding lets the first and the last day reach the cursor in the middle.
        val padding = (w - itemWidth) / 2
        // Posted so the padding and the scroll are applied after the current layout pass.
        post {
            binding.recyclerViewCalendar.setPadding(padding, 0, padding, 0)
            if (selectedPosition != RecyclerView.NO_POSITION) {
                // Offset 0 from the padded start centres the day: with w 1080 and itemWidth 154,
                // the padding is 463 and the cell spans 463..617 around 540.
                layoutManager.scrollToPositionWithOffset(selectedPosition, 0)
            }
        }
    }

    /**
     * Maps the view that the snap helper finds closest to the centre to its adapter position;
     * NO_POSITION when there is none.
     */
    private fun centerPosition(): Int =
        snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition)
            ?: RecyclerView.NO_POSITION

    private fun onItemClick(item: TasksCalendarItem, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // A tapped day is brought under the cursor; it is selected once the scroll settles.
        val view = layoutManager.findViewByPosition(position) ?: return
        // Only the x component counts in this horizontal list; a null result is treated as already
        // centred.
        val distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view)?.get(0) ?: 0
        // A day that is already centred starts no scroll and so gets no idle event, which is why
        // it is selected here directly.
        if (distance == 0) select(position) else binding.recyclerViewCalendar.smoothScrollBy(distance, 0)
    }

    private fun select(position: Int) {
        // Settling again on the same day, or on an invalid position, fires nothing.
        if (position == selectedPosition || position !in items.indices) return
        selectedPosition = position
        // Rebinds the whole list because both the old and the new selected cells change colour.
        adapter.notifyDataSetChanged()
        onDateSelected?.invoke(items[position], position)
    }

    private companion object {
        const val VISIBLE_DAYS = 7
        /**
         * Converted to pixels with the screen density: 64 dp at density 3 is 192 px.
         */
        const val ITEM_HEIGHT_DP = 64
    }
}

/**
 * Fills a day cell: weekday over the day number, green when selected, pale green when the day's
 * tasks were done, and today's number in green.
 */
class CalendarItemBindBlock(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<TasksCalendarItem, ItemHomeCalendarBinding>,
    private val calendarView: TasksCalendarView
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored; every bind redraws the whole cell.
     */
    override fun invoke(payloads: List<Any>) {
        val item = viewHolder.item
        val context = viewHolder.context
        // Selection is matched by adapter position, so the highlight only moves when the view
        // rebinds after selectedPosition changes.
        val selected = viewHolder.bindingAdapterPosition == calendarView.selectedPosition
        with(viewHolder.binding) {
            textViewTitle.text = item.dayOfWeek
            textViewSubtitle.text = item.day
            // Selected wins over completed, and completed wins over the plain background.
            viewBackground.setBackgroundColor(
                when {
                    selected -> ContextCompat.getColor(context, R.color.primary_green)
                    item.completed -> ContextCompat.getColor(context, R.color.super_light_green)
                    else -> BACKGROUND_COLOR
                }
            )
            textViewTitle.setTextColor(
                ContextCompat.getColor(context, if (selected) R.color.white else R.color.primary_gray)
            )
            textViewSubtitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    when {
                        selected -> R.color.white
                        // The today tint shows only when the day is not selected.
                        item.today -> R.color.primary_green
                        else -> R.color.primary_black_text
                    }
                )
            )
        }
    }

    private companion object {
        /**
         * The hex literal is above Int.MAX_VALUE, so Kotlin types it as Long and toInt keeps the
         * same ARGB bits.
         */
        const val BACKGROUND_COLOR = 0xFFF5F5F5.toInt()
    }
}
