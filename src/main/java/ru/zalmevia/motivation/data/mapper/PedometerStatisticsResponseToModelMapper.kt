/*
 * Turns a pedometer statistics response into chart-ready models for day, week, month and year.
 * invoke first builds the optional goal summary, then one axis label formatter per period, then
 * maps each period into pluralized totals, rounded distance and duration, and bar entries. Bars
 * use each step's list index as x, and formatters look up labels by that same index, so both must
 * come from the same steps list in the same order. The format fields are created once per mapper
 * and reused by every call.
 */
package ru.zalmevia.motivation.data.mapper

import android.content.Context
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.pedometer.PedometerStatistics
import ru.zalmevia.motivation.data.model.pedometer.PedometerStatisticsGoal
import ru.zalmevia.motivation.data.model.pedometer.PedometerStatisticsPeriod
import ru.zalmevia.motivation.data.network.pedometer.PedometerStatisticsPeriodResponse
import ru.zalmevia.motivation.data.network.pedometer.PedometerStatisticsResponse
import ru.zalmevia.motivation.data.network.pedometer.PedometerStatisticsStepsResponse
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class PedometerStatisticsResponseToModelMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) : (PedometerStatisticsResponse) -> PedometerStatistics {
    /**
     * These are parse patterns for the response's step dates and times. The four display formats
     * below turn parsed values into axis labels in the default locale.
     */
    private val dateFormatResponse: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormatResponse: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dayFormat: SimpleDateFormat = SimpleDateFormat("HH", Locale.getDefault())
    private val weekFormat: SimpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())
    private val monthFormat: SimpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())
    /**
     * Year bars are labeled by abbreviated month name, so a step in March shows as Mar in an
     * English locale.
     */
    private val yearFormat: SimpleDateFormat = SimpleDateFormat("MMM", Locale.getDefault())

    override fun invoke(response: PedometerStatisticsResponse): PedometerStatistics {
        // The goal reads only the day period's total, so week, month and year totals never affect
        // it.
        val goal = createGoal(
            count = response.day.totalCount,
            targetRaw = response.target,
            targets = response.targets
        )
        val dayValueFormatter = createTimeValueFormatter(response.day.steps)
        val weekValueFormatter = createDateValueFormatter(response.week.steps, weekFormat)
        val monthValueFormatter = createDateValueFormatter(response.month.steps, monthFormat)
        val yearValueFormatter = createDateValueFormatter(response.year.steps, yearFormat)
        return PedometerStatistics(
            goal = goal,
            dayPeriod = mapPeriod(response.day, dayValueFormatter),
            weekPeriod = mapPeriod(response.week, weekValueFormatter),
            monthPeriod = mapPeriod(response.month, monthValueFormatter),
            yearPeriod = mapPeriod(response.year, yearValueFormatter)
        )
    }

    /**
     * Returns null when the response has no target. Otherwise the title shows the full target when
     * reached or the remaining steps when not, so target 10000 and count 7500 give title 2500 with
     * the plural subtitle chosen for 2500.
     */
    private fun createGoal(
        count: Int,
        targetRaw: Int?,
        targets: List<Int>
    ): PedometerStatisticsGoal? {
        return targetRaw?.let { target: Int ->
            val isGoalAchieved = count >= target
            val targetValue = if (isGoalAchieved) {
                target
            } else {
                target - count
            }
            val title: String = targetValue.toString()
            val subtitle: String = if (isGoalAchieved) {
                context.getString(R.string.pedometer_statistics_goal_subtitle_achieved)
            } else {
                context.resources.getQuantityString(R.plurals.pedometer_statistics_goal_subtitle, targetValue)
            }

            PedometerStatisticsGoal(
                count = count,
                goal = target,
                title = title,
                subtitle = subtitle,
                achieved = isGoalAchieved,
                goals = targets
            )
        }
    }

    /**
     * Builds day-axis labels by reparsing each step's HH:mm time into its hour, so 07:30 becomes
     * 07. A missing or unparsable time gives an empty label, and the parse error is logged.
     */
    private fun createTimeValueFormatter(steps: List<PedometerStatisticsStepsResponse>): ValueFormatter {
        val axisLabels = steps
            .map { step ->
                if (step.time != null) {
                    val date = try {
                        timeFormatResponse.parse(step.time)
                    } catch (e: ParseException) {
                        Timber.e(e)
                        null
                    }
                    if (date != null) dayFormat.format(date) else ""
                } else {
                    ""
                }
            }
        val valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                // Chart x values are bar indices, so truncating the float selects the label of the
                // same step; positions outside the list get an empty label.
                return axisLabels.getOrNull(value.toInt()) ?: ""
            }
        }
        return valueFormatter
    }

    /**
     * Dates follow the same scheme: each yyyy-MM-dd date is reformatted with the given display
     * format. Missing or unparsable dates give an empty label, so indices stay aligned with the
     * bars.
     */
    private fun createDateValueFormatter(steps: List<PedometerStatisticsStepsResponse>, positionFormat: SimpleDateFormat): ValueFormatter {
        val axisLabels = steps
            .map { step ->
                if (step.date != null) {
                    val date = try {
                        dateFormatResponse.parse(step.date)
                    } catch (e: ParseException) {
                        Timber.e(e)
                        null
                    }
                    if (date != null) positionFormat.format(date) else ""
                } else {
                    ""
                }
            }
        val valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                return axisLabels.getOrNull(value.toInt()) ?: ""
            }
        }
        return valueFormatter
    }

    /**
     * The total count is both the plural quantity and the format argument. Distance and duration
     * are rounded to the nearest whole number, so 3.6 becomes 4, before being formatted into their
     * strings.
     */
    private fun mapPeriod(response: PedometerStatisticsPeriodResponse, valueFormatter: ValueFormatter): PedometerStatisticsPeriod {
        return PedometerStatisticsPeriod(
            totalCount = context.resources.getQuantityString(
                R.plurals.pedometer_statistics_period_total_count,
                response.totalCount,
                response.totalCount
            ),
            period = response.title,
            chartEntries = mapStepCountToChartEntries(response.steps),
            valueFormatter = valueFormatter,
            distance = context.getString(R.string.pedometer_statistics_distance_title, response.distance.roundToInt()),
            duration = context.getString(R.string.pedometer_statistics_duration_title, response.duration.roundToInt())
        )
    }

    /**
     * Makes one bar per step, with x equal to its list index starting at 0 and y equal to its step
     * count.
     */
    private fun mapStepCountToChartEntries(steps: List<PedometerStatisticsStepsResponse>): List<BarEntry> {
        return steps.mapIndexed { index, response ->
            BarEntry(index.toFloat(), response.count.toFloat())
        }
    }
}
