/*
 * Connects the three top-level routes to their screens, starting at home. Home builds its own
 * scaffold, with the app bar and bottom bar around WearApp. Stats and settings get view models
 * from Hilt, each scoped to its own back stack entry, so a view model lives as long as its screen
 * stays on the stack.
 */
package rocks.poopjournal.fucksgiven.presentation.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.wear.compose.material.LocalContentColor
import rocks.poopjournal.fucksgiven.R
import rocks.poopjournal.fucksgiven.presentation.component.AppBar
import rocks.poopjournal.fucksgiven.presentation.component.BottomBar
import rocks.poopjournal.fucksgiven.presentation.component.BottomNavBar
import rocks.poopjournal.fucksgiven.presentation.screens.SettingsScreen
import rocks.poopjournal.fucksgiven.presentation.screens.StatsScreen
import rocks.poopjournal.fucksgiven.presentation.screens.WearApp
import rocks.poopjournal.fucksgiven.presentation.viewmodel.SettingsViewModel

/**
 * These are the route strings the bottom bar compares with the current entry, so changing one here
 * changes both.
 */
object Routes {
    const val HOME = "home"
    const val STATS = "stats"
    const val SETTINGS = "settings"
}

@Composable
fun NavGraph(navController: NavHostController) {
    // Home is also the destination the bottom bar pops back to.
    NavHost(navController = navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            Scaffold(
                topBar = { AppBar(stringResource(R.string.app_name), navController) },
                bottomBar = { BottomNavBar(navController, BottomBar.menuBottomItems) },
            ) { paddingValues ->
                // Wear Compose's text is white for a watch's dark face; here it follows the phone's theme.
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
                    // The scaffold's padding keeps the content clear of both bars.
                    Box(modifier = Modifier.padding(paddingValues)) { WearApp() }
                }
            }
        }
        composable(Routes.STATS) {
            // The theme setting is one for the app; the settings view model holds it.
            val settingsViewModel: SettingsViewModel = hiltViewModel()
            // The stats view model's type comes from StatsScreen's parameter; the context is the
            // one of this composition.
            StatsScreen(navController, hiltViewModel(), settingsViewModel.themeSetting, LocalContext.current)
        }
        composable(Routes.SETTINGS) {
            // Settings gets its own SettingsViewModel for its entry, separate from the one made
            // under the stats route.
            SettingsScreen(navController, hiltViewModel())
        }
    }
}
