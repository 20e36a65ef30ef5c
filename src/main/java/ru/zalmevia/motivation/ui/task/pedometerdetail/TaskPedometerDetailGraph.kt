/*
 * Draws a circular progress ring with captions for a pedometer goal, built from a step count and a
 * target. The public composable first derives an achieved flag, the ring fraction and a rounded
 * percent from the two numbers. It then picks plural and string resources from them and lays out a
 * 150×184 dp box holding a Canvas ring with centred text, followed by a percent line below. Once
 * the goal is reached the ring is full, a goal image appears above the title, and the subtitle
 * showing the total is dropped. Two previews render the in-progress and achieved states.
 */
package ru.zalmevia.motivation.ui.task.pedometerdetail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import kotlin.math.roundToInt
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.quantityStringResource
import ru.zalmevia.motivation.ui.theme.colorWhite as ColorWhite

@Composable
fun TaskPedometerDetailGraph(
    modifier: Modifier = Modifier,
    count: Int,
    total: Int
) {
    // When total is 0 or negative and count is at least total, this is true, so the full-goal
    // layout is shown.
    val achieved = count >= total
    // The guard avoids dividing by zero. The result is not clamped, so count 15000 with total
    // 10000 gives 1.5.
    val percent = if (total > 0) count.toFloat() / total else 0f
    // Capping at 1 once achieved keeps the arc from sweeping past a full turn, even when count
    // exceeds total.
    val graphPercent = if (achieved) 1f else percent
    // For example, 2200 / 10000 = 0.22 becomes 22. Because the value is rounded, 9996 / 10000
    // gives 100 even though achieved is still false.
    val percentValue = (percent * 100).roundToInt()
    // count is passed twice: first to choose the plural form, then as the format argument.
    val title = if (achieved) {
        quantityStringResource(
            R.plurals.task_pedometer_detail_graph_title_achieved,
            count,
            count
        )
    } else {
        quantityStringResource(
            R.plurals.task_pedometer_detail_graph_title,
            count,
            count
        )
    }
    // The achieved branch uses a fixed string. Otherwise percentValue is formatted in, for example
    // 22.
    val percentText = if (achieved) {
        stringResource(R.string.task_pedometer_detail_graph_percent_full)
    } else {
        stringResource(
            R.string.task_pedometer_detail_graph_percent_of,
            percentValue
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner box adds 34 dp of top padding before its 150 dp size, so it fills this 184
            // dp box. That leaves the ring in the lower 150 dp and a 34 dp gap above it.
            Box(
                modifier = Modifier.size(width = 150.dp, height = 184.dp)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 34.dp)
                        .size(150.dp)
                ) {
                    Canvas(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        val strokeWidth = 3.dp.toPx()
                        val whiteStroke = 1.dp.toPx()
                        val progressStroke = 8.dp.toPx()
                        // Insetting by half the progress stroke keeps the thick arc entirely
                        // inside the canvas.
                        val inset = progressStroke / 2f
                        val sweepAngle = graphPercent * 360f

                        // In dp this radius is 75 − 1.5 − 8 + 3 + 1 = 69.5, so the thin 3 dp
                        // circle spans radii 68–71. The arc's 8 dp stroke spans 67–75, so the
                        // circle lies along its inner edge.
                        drawCircle(
                            color = ColorWhite,
                            radius = (size.width / 2f) - (strokeWidth / 2f) - progressStroke + strokeWidth + whiteStroke,
                            center = Offset(size.width / 2f, size.height / 2f),
                            style = Stroke(width = strokeWidth)
                        )
                        // The arc starts at 12 o'clock (−90°) and runs clockwise. For example, a
                        // fraction of 0.22 sweeps 79.2°, and an achieved goal sweeps 360°.
                        drawArc(
                            color = ColorWhite,
                            startAngle = -90f,
                            sweepAngle = sweepAngle,
                            useCenter = false,
                            topLeft = Offset(inset, inset),
                            size = Size(
                                width = size.width - progressStroke,
                                height = size.height - progressStroke
                            ),
                            style = Stroke(
                                width = progressStroke,
                                cap = StrokeCap.Round
                            )
                        )
                    }
                }
                // This column fills the 184 dp height. In progress, the 34 dp top padding and
                // centring place the text inside the ring. When achieved, top alignment puts the
                // image into the gap above the ring.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = if (achieved) 0.dp else 34.dp),
                    verticalArrangement = if (achieved) Arrangement.Top else Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (achieved) {
                        Image(
                            painter = painterResource(R.drawable.ic_task_pedometer_detail_goal_achieved),
                            contentDescription = null
                        )
                        // This adds a 4 dp gap between the goal image and the title.
                        Spacer(modifier = Modifier.size(width = 0.dp, height = 4.dp))
                    }
                    // The title is limited to two lines with 12 dp side padding and is ellipsized
                    // if it is longer.
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 12.dp,
                                end = 12.dp
                            ),
                        color = ColorWhite,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.muller_extra_bold)),
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The subtitle with the target total is shown only while the goal is not yet
                    // reached.
                    if (!achieved) {
                        Text(
                            text = stringResource(
                                R.string.task_pedometer_detail_graph_subtitle,
                                total
                            ),
                            color = ColorWhite,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.muller_medium)),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
            // This adds an 8 dp gap between the ring box and the percent line.
            Spacer(modifier = Modifier.size(width = 0.dp, height = 8.dp))
            Text(
                text = percentText,
                modifier = Modifier.padding(
                    start = 12.dp,
                    end = 12.dp
                ),
                color = ColorWhite,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.muller_bold)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
private fun Graph() {
    // This previews the in-progress state: 22 percent and a 79.2° arc.
    TaskPedometerDetailGraph(
        count = 2200,
        total = 10000,
    )
}

@Preview
@Composable
private fun GraphAchieved() {
    // Here count exceeds total, so the preview shows the full ring, the achieved title and the
    // full-percent string.
    TaskPedometerDetailGraph(
        count = 15_000,
        total = 10_000,
    )
}
