/*
 * Renders the stats screen as a three-option selector (Week, Month, Year) above a three-page
 * pager, inside a scaffold with the shared app bar and bottom navigation. Each button launches an
 * animated scroll of the shared pager state to its page and records its own index in
 * selectedIndex, which in turn drives each button's fill and outline. In this code selectedIndex
 * changes only through these button clicks and is not read back from the pager's current page.
 */
package rocks.poopjournal.fucksgiven.presentation.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import rocks.poopjournal.fucksgiven.R
import rocks.poopjournal.fucksgiven.presentation.component.AppBar
import rocks.poopjournal.fucksgiven.presentation.component.BottomBar
import rocks.poopjournal.fucksgiven.presentation.component.BottomNavBar
import rocks.poopjournal.fucksgiven.presentation.component.HorizontalPagerView
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting
import rocks.poopjournal.fucksgiven.presentation.viewmodel.StatsViewModel

/**
 * navController is handed to the app bar and bottom bar, while viewModel, themeSetting and context
 * are passed unchanged to HorizontalPagerView, which draws the page contents.
 */
@Composable
fun StatsScreen(
    navController: NavHostController,
    viewModel: StatsViewModel,
    themeSetting: ThemeSetting,
    context: Context,
) {
    // animateScrollToPage is a suspend function and onClick is not, so the clicks launch it in
    // this scope, which is tied to the composition and cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    // The page count of 3 must agree with the three buttons below, which target pages 0, 1 and 2;
    // a fourth button would need the count raised.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 3 })
    // Starts at 0 to match initialPage 0, so Week is highlighted on first display; remember keeps
    // it across recompositions but not across a configuration change.
    var selectedIndex by remember { mutableIntStateOf(0) }

    // paddingValues from the Scaffold is applied to the Column so the content does not sit under
    // the top or bottom bar.
    Scaffold(
        topBar = {
            AppBar(stringResource(R.string.stats), navController)
        },
        bottomBar = {
            BottomNavBar(navController,
                BottomBar.menuBottomItems
            )
        }

    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background)
                .padding(paddingValues)
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest button's minimum height, so
            // the rounded primary border wraps the buttons tightly like a segmented control.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(IntrinsicSize.Min)
                    .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index is set right after the scroll is launched, without waiting for it, so
                // the highlight moves at once while the page is still animating. The selected
                // button gets the secondary fill and a primary outline, while the others get the
                // background colour and a transparent outline.
                OutlinedButton(
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(0)
                        }
                        selectedIndex = 0
                    },
                    modifier = Modifier.height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = if (selectedIndex == 0) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    border = BorderStroke(1.dp, if (selectedIndex == 0) MaterialTheme.colorScheme.primary else Color.Transparent)
                ) {
                    Text("Week")
                }
                // Same pattern as the Week button, with index 1 for both the page and the
                // highlight.
                OutlinedButton(
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(1)
                        }
                        selectedIndex = 1
                    },
                    modifier = Modifier.height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = if (selectedIndex == 1) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    border = BorderStroke(1.dp, if (selectedIndex == 1) MaterialTheme.colorScheme.primary else Color.Transparent)
                ) {
                    Text("Month")
                }

                // Same pattern with index 2, the last page allowed by the page count of 3.
                OutlinedButton(
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(2)
                        }
                        selectedIndex = 2
                    },
                    modifier = Modifier.height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = if (selectedIndex == 2) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    border = BorderStroke(1.dp, if (selectedIndex == 2) MaterialTheme.colorScheme.primary else Color.Transparent)
                ) {
                    Text("Year")
                }
            }

            // Receives the same pagerState that the buttons scroll, which is what links the
            // buttons to the visible page.
            HorizontalPagerView(pagerState, viewModel, themeSetting, context)
        }
    }
}
