/*
 * Draws a circular progress ring for a step count against a goal, with centred text inside a
 * square column. An animated fraction, drawn in drawBehind, sets the sweep of the accent arc over
 * a thin gray ring. The achieved flag chooses the layout: an icon and the achieved title, or the
 * count title plus a subtitle naming the goal. When the goal is null nothing is emitted. Two
 * previews show each state.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.quantityStringResource
import ru.zalmevia.motivation.ui.theme.pedometerAccent as PedometerAccent
import ru.zalmevia.motivation.ui.theme.primaryGray as PrimaryGray

/**
 * The count feeds both the title and the progress ratio, and achieved overrides the ratio with a
 * full circle.
 */
@Composable
fun GoalChart(count: Int, goal: Int?, achieved: Boolean) {

    // Без цели график не отображается
    val goalValue = goal ?: return

    // The target is 1f when achieved, otherwise count/goal, so 2000/8000 gives 0.25. Each new
    // target is animated toward rather than jumped to.
    val percent by animateFloatAsState(
        if (achieved) 1f else count.toFloat() / goalValue
    )

    // The quantity argument picks the plural form, and count is passed again as the format
    // argument for the number shown.
    val titleText = if (achieved) {
        quantityStringResource(
            id = R.plurals.pedometer_statistics_goal_chart_title_achieved,
            quantity = count,
            count
        )
    } else {
        quantityStringResource(id = R.plurals.pedometer_statistics_goal_chart_title, quantity = count, count)
    }

    // Окружность размером с родительский контейнер
    Column(
        modifier = Modifier
            .aspectRatio(1f, true)
            .drawBehind {

                val strokeWidth = 3.dp.toPx()
                val offset = 1.dp.toPx()
                val progressWidth = 8.dp.toPx()
                // The arc's oval is inset by half its 8dp stroke, so its radius is w/2−4dp and its
                // band spans w/2−8dp to w/2. The gray ring's radius reduces to w/2 + 1.5 − 8 + 1 =
                // w/2 − 5.5dp, so its 3dp stroke spans w/2−7dp to w/2−4dp, inside the arc's band.
                val halfProgressWidth = progressWidth / 2
                // The arc starts at the top (−90°) and runs clockwise, so 0.25 gives 90°. Reading
                // percent inside the draw lambda makes each animation frame redraw the arc.
                val sweepAngle = percent * 360f

                // Серая полоса
                drawCircle(
                    color = PrimaryGray,
                    radius = (size.width / 2f) - (strokeWidth / 2f) - progressWidth + strokeWidth + offset,
                    center = Offset(
                        x = size.width / 2f,
                        y = size.height / 2f
                    ),
                    style = Stroke(width = strokeWidth)
                )

                // Дуга прогресса
                drawArc(
                    color = PedometerAccent,
                    startAngle = -90f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = Offset(x = halfProgressWidth, y = halfProgressWidth),
                    size = Size(width = size.width - progressWidth, height = size.height - progressWidth),
                    style = Stroke(
                        width = progressWidth,
                        cap = StrokeCap.Round
                    )
                )
            }
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // In the achieved state an icon with a 4dp gap sits above the title.
        if (achieved) {

            Image(
                painter = painterResource(R.drawable.ic_pedometer_statistics_goal_chart_achieved),
                contentDescription = null
            )

            Spacer(modifier = Modifier.size(4.dp))
        }

        // The title wraps to at most two lines and is ellipsized beyond that.
        Text(
            text = titleText,
            modifier = Modifier.fillMaxWidth(),
            color = PedometerAccent,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.muller_bold)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The subtitle with the goal value only appears while the goal is not achieved.
        if (achieved.not()) {

            Text(
                text = stringResource(id = R.string.pedometer_statistics_goal_chart_subtitle, goalValue),
                color = PrimaryGray,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.muller_medium)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Not-achieved preview at a quarter of the goal, drawing a 90° arc.
 */
@Preview
@Composable
private fun GoalChart() {

    GoalChart(2000, 8000, false)
}

/**
 * Achieved preview, where the full circle comes from the achieved flag and not from the ratio
 * 15000/8000.
 */
@Preview
@Composable
private fun GoalChartAchieved() {

    GoalChart(15000, 8000, true)
}
