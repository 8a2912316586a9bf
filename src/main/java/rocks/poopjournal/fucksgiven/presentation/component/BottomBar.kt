/*
 * Defines the three top-level destinations and the navigation bar that switches between them. Each
 * item pairs a route from Routes with a string resource and an icon. The bar highlights the item
 * whose route matches the current entry. A tap navigates so that only the start destination stays
 * beneath the chosen screen.
 */
package rocks.poopjournal.fucksgiven.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import rocks.poopjournal.fucksgiven.R
import rocks.poopjournal.fucksgiven.presentation.navigation.Routes

/**
 * label is a string resource id, resolved with stringResource when the item is drawn.
 */
data class BottomNavItem(val route: String, val label: Int, val icon: ImageVector)

object BottomBar {
    /**
     * The list order is the order the items appear in the bar.
     */
    val menuBottomItems = listOf(
        BottomNavItem(Routes.HOME, R.string.home, Icons.Filled.Home),
        BottomNavItem(Routes.STATS, R.string.stats, Icons.AutoMirrored.Filled.List),
        BottomNavItem(Routes.SETTINGS, R.string.settings, Icons.Filled.Settings),
    )
}

/** One item a route, the current one selected; a tap goes to its route, keeping one copy of each. */
@Composable
fun BottomNavBar(navController: NavHostController, items: List<BottomNavItem>) {
    // Observed as state, so the selection moves after every navigation, including the back button.
    val backStackEntry by navController.currentBackStackEntryAsState()
    NavigationBar {
        items.forEach { item ->
            NavigationBarItem(
                selected = backStackEntry?.destination?.route == item.route,
                onClick = {
                    navController.navigate(item.route) {
                        // Pops everything above the start destination first. Going home, then
                        // stats, then settings leaves home and settings on the stack, so back
                        // returns home and the stack never grows.
                        popUpTo(navController.graph.findStartDestination().id)
                        // A tap on the current item does not push a second copy of it.
                        launchSingleTop = true
                    }
                },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(stringResource(item.label)) },
            )
        }
    }
}
