/*
 * Shows twelve month pages in a ViewPager2, each a seven-column grid of day cells, and keeps the
 * picked range in start and end. A tap on a day goes to onDayClick, which updates the range,
 * rebinds every page and calls the listener. bindDay then colours each cell from start, end and
 * today. Callers read the result through getStartDate and getEndDate once the listener fires.
 */
package ru.zalmevia.motivation.ui.core

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.ItemCalendarDayBinding
import ru.zalmevia.motivation.databinding.ItemCalendarDayPlaceholderBinding
import ru.zalmevia.motivation.databinding.ItemCalendarMonthBinding
import ru.zalmevia.motivation.databinding.ViewCalendarBinding

/**
 * A month calendar for picking a date range, paged month by month from the current one. The first
 * tap sets the start, the second a later (or the same) day as the end; a tap before the start, or
 * once both are set, starts over. Days before today can't be picked.
 */
class AppCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this)
    private val monthFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    /**
     * Midnight of the day the view was built; every cell's date is compared against it to decide
     * which days are past.
     */
    private val today = midnight().time
    private var start: Date? = null
    private var end: Date? = null
    private var onDateSelected: (() -> Unit)? = null

    init {
        // Six rows of 40 dp each: at density 2.0 that is 6 × 40 × 2 = 480 px, tall enough for any
        // month's grid.
        binding.viewPager.layoutParams.height =
            (WEEK_ROWS * DAY_HEIGHT_DP * resources.displayMetrics.density).toInt()
        binding.viewPager.adapter = MonthsAdapter()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showMonth(position)
        })
        // ViewPager2 clamps currentItem to its page range, so these taps do nothing on the first
        // or last page.
        binding.imageViewLeft.setOnClickListener { binding.viewPager.currentItem -= 1 }
        binding.imageViewRight.setOnClickListener { binding.viewPager.currentItem += 1 }
        showMonth(0)
    }

    fun getStartDate(): Date? = start

    fun getEndDate(): Date? = end

    fun setOnDateSelected(block: () -> Unit) {
        onDateSelected = block
    }

    /**
     * The header shows the month name and year, and the arrows fade to 0.3 alpha on page 0 and
     * page 11.
     */
    private fun showMonth(position: Int) {
        // The "LLLL" pattern gives the standalone month name, and its first letter is capitalised
        // for locales that write month names in lower case.
        binding.textViewMonth.text = monthFormat.format(firstDayOfMonth(position).time)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        binding.imageViewLeft.alpha = if (position > 0) 1f else 0.3f
        binding.imageViewRight.alpha = if (position < MONTHS_COUNT - 1) 1f else 0.3f
    }

    private fun onDayClick(date: Date) {
        val currentStart = start
        // Example with start on the 10th and no end: a tap on the 8th moves start there, a tap on
        // the 12th sets end, and a further tap on the 15th starts a new range. A tap on the start
        // day itself closes a one-day range.
        if (currentStart == null || end != null || date.before(currentStart)) {
            start = date
            end = null
        } else {
            end = date
        }
        // Rebinds every month page, which gives each page a new DaysAdapter, so all cells repaint
        // with the new range.
        binding.viewPager.adapter?.notifyDataSetChanged()
        onDateSelected?.invoke()
    }

    private fun bindDay(dayBinding: ItemCalendarDayBinding, date: Date) {
        val currentStart = start
        val currentEnd = end
        // Plain Date equality works because every date here is midnight, built from the same
        // calendar setup.
        val isEdge = date == currentStart || date == currentEnd
        // Inclusive at both ends, and false until both dates are set.
        val inRange = currentStart != null && currentEnd != null &&
                !date.before(currentStart) && !date.after(currentEnd)
        val isPast = date.before(today)
        val green = ContextCompat.getColor(context, R.color.primary_green)
        val lightGreen = ContextCompat.getColor(context, R.color.super_light_green)
        with(dayBinding) {
            textViewValue.text = Calendar.getInstance().apply { time = date }
                .get(Calendar.DAY_OF_MONTH).toString()
            textViewValue.setTextColor(
                when {
                    isEdge -> Color.WHITE
                    isPast -> ContextCompat.getColor(context, R.color.primary_gray)
                    else -> ContextCompat.getColor(context, R.color.primary_black_text)
                }
            )
            viewBackground.setBackgroundColor(
                if (isEdge) green else if (inRange) lightGreen else Color.TRANSPARENT
            )
            // The side strips join neighbouring cells into one band: the start cell shows only its
            // right strip, the end cell only its left, inner days both, and a one-day range
            // neither.
            viewBackgroundLeft.setBackgroundColor(
                if (inRange && date != currentStart) lightGreen else Color.TRANSPARENT
            )
            viewBackgroundRight.setBackgroundColor(
                if (inRange && date != currentEnd) lightGreen else Color.TRANSPARENT
            )
            viewRoot.isEnabled = !isPast
            viewRoot.setOnClickListener { onDayClick(date) }
        }
    }

    /** Leading nulls stand for the empty cells before the 1st in a Monday-first week. */
    private fun daysOf(position: Int): List<Date?> {
        val calendar = firstDayOfMonth(position)
        // Shifts Calendar's Sunday-first numbering to a Monday-first week: Sunday (1) gives 6
        // empty cells, Monday (2) gives 0, and Wednesday (4) gives 2.
        val leading = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % DAYS_IN_WEEK
        val count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return List<Date?>(leading) { null } + (1..count).map {
            calendar.set(Calendar.DAY_OF_MONTH, it)
            calendar.time
        }
    }

    /**
     * Offset 0 is the current month, and offsets count forward one month per page.
     */
    private fun firstDayOfMonth(offset: Int): Calendar = midnight().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, offset)
    }

    private fun midnight(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class MonthsAdapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = MONTHS_COUNT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val month = ItemCalendarMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // ViewPager2 requires its pages to fill it.
            month.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            month.recyclerviewMonth.layoutManager = GridLayoutManager(parent.context, DAYS_IN_WEEK)
            return Holder(month.root)
        }

        /**
         * Treats the page root as the day grid, so the month layout's root has to be the
         * RecyclerView that got the GridLayoutManager.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as RecyclerView).adapter = DaysAdapter(daysOf(position))
        }
    }

    private inner class DaysAdapter(private val days: List<Date?>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = days.size

        /**
         * Type 0 marks a leading empty cell and type 1 a real day, so the two kinds of holder are
         * never recycled into each other.
         */
        override fun getItemViewType(position: Int) = if (days[position] == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == 0) {
                return Holder(ItemCalendarDayPlaceholderBinding.inflate(inflater, parent, false).root)
            }
            val day = ItemCalendarDayBinding.inflate(inflater, parent, false)
            day.viewBackground.makeRound()
            return Holder(day.root)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val date = days[position] ?: return
            // The day views are looked up again on every bind, since Holder keeps no binding.
            bindDay(ItemCalendarDayBinding.bind(holder.itemView), date)
        }
    }

    private companion object {
        const val MONTHS_COUNT = 12
        const val DAYS_IN_WEEK = 7
        /**
         * Six rows cover the worst case: a 31-day month that starts on a Sunday needs 6 + 31 = 37
         * cells, more than five rows of seven.
         */
        const val WEEK_ROWS = 6
        const val DAY_HEIGHT_DP = 40
    }
}
