/*
 * Sets up each calendar cell's view holder once. It sizes the cell root to the given width and
 * height, rounds its corners and wires a click that reports the cell's item and position to the
 * callback after a short delay. It then registers a bind block, built with the calendar view, for
 * later bindings. The class is itself a function of the view holder, so an instance can serve as
 * an adapter delegate's setup block.
 */
package ru.zalmevia.motivation.ui.core

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.zalmevia.motivation.data.model.TasksCalendarItem
import ru.zalmevia.motivation.databinding.ItemHomeCalendarBinding

class CalendarItemClickBlock(
    private val width: Int,
    private val height: Int,
    private val onClick: ((TasksCalendarItem, Int)->Unit),
    private val calendarView: TasksCalendarView
) : (AdapterDelegateViewBindingViewHolder<TasksCalendarItem, ItemHomeCalendarBinding> ) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<TasksCalendarItem, ItemHomeCalendarBinding>) {
        val root = viewHolder.binding.viewRoot
        root.setWidth(width)
        root.setHeight(height)
        root.roundCorners(12f)

        // The click callback runs after a short delay
        root.setOnClickListener { clicked ->
            val item = viewHolder.item
            // adapterPosition is -1 (RecyclerView.NO_POSITION) when the holder has no current
            // adapter position, and that value is passed on unchanged.
            val position = viewHolder.adapterPosition
            clicked.postDelayed({
                // Item and position are read at tap time, so later rebinding does not change them.
                onClick.invoke(item, position)
            }, 150)
        }
        // The bind block runs on every later binding of this holder, while the code above runs
        // only once per holder.
        viewHolder.bind(CalendarItemBindBlock(viewHolder, calendarView))
    }
}
