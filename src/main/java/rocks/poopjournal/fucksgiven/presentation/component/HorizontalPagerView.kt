/*
 * Draws the statistics pages as a swipeable pager. Each page shows a title, a line chart and a row
 * of x labels, taken from the view model's week, month or year points. The chart scales every
 * point against the largest y value and centers each point in an equal-width slot. The labels
 * below use the same slots, so each label sits under its point.
 */
package rocks.poopjournal.fucksgiven.presentation.component

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import rocks.poopjournal.fucksgiven.presentation.ui.utils.AppTheme
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting
import rocks.poopjournal.fucksgiven.presentation.viewmodel.StatsViewModel

/** Pages 0, 1 and 2 chart the week, the month and the year, the order of StatsScreen's buttons. */
@Composable
fun HorizontalPagerView(pagerState: PagerState, viewModel: StatsViewModel, themeSetting: ThemeSetting, context: Context) {
    val stats by viewModel.stats.collectAsState()
    val theme by themeSetting.themeStream.collectAsState()
    // Same rule as the activity: night is always dark, and auto is dark only when the system is.
    val dark = theme == AppTheme.MODE_NIGHT || theme == AppTheme.MODE_AUTO && isSystemInDarkTheme()
    val lineColor = if (dark) Color(0xFFFFB74D) else MaterialTheme.colorScheme.primary
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val (title, points) = when (page) {
            // Any page past 1 shows the year.
            0 -> "This Week" to stats.week
            1 -> "This Month" to stats.month
            else -> "This Year" to stats.year
        }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
            LineChart(points, lineColor, Modifier.fillMaxWidth().height(200.dp).padding(vertical = 8.dp))
            // Each label gets weight 1, so n labels split the width into n equal slots that match
            // the chart's steps. With 7 or 12 points every label is shown; with 30, only indices
            // 0, 5, … 25 are.
            Row(modifier = Modifier.fillMaxWidth()) {
                // A month has too many days for every label; every fifth one stands for them.
                points.forEachIndexed { index, point ->
                    Text(
                        text = if (points.size <= 12 || index % 5 == 0) point.xValue else "",
                        modifier = Modifier.weight(1f),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.onBackground,
                    )
                }
            }
        }
    }
}

@Composable
private fun LineChart(points: List<LineDataPoint>, color: Color, modifier: Modifier) {
    Canvas(modifier = modifier) {
        // With no points there is nothing to scale, and first() below would throw.
        if (points.isEmpty()) return@Canvas
        // At least 1, so an all-zero series draws a flat line along the bottom instead of dividing
        // by zero.
        val top = maxOf(1, points.maxOf { it.yValue })
        // Width 300 with 3 points gives step 100 and x at 50, 150 and 250. Because canvas y grows
        // downward, a y of 2 with top 4 lands halfway down.
        val step = size.width / points.size
        val offsets = points.mapIndexed { index, point ->
            Offset(step * (index + 0.5f), size.height * (1f - point.yValue.toFloat() / top))
        }
        val path = Path().apply {
            moveTo(offsets.first().x, offsets.first().y)
            // A single point leaves the path with no segment, so only its dot shows.
            offsets.drop(1).forEach { lineTo(it.x, it.y) }
        }
        drawPath(path, color, style = Stroke(width = 3.dp.toPx()))
        offsets.forEach { drawCircle(color, radius = 4.dp.toPx(), center = it) }
    }
}
