/*
 * Holds the root composable, which renders NavGraph with a remembered navigation controller.
 */
package rocks.poopjournal.fucksgiven

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import rocks.poopjournal.fucksgiven.presentation.navigation.NavGraph

/**
 * rememberNavController keeps the same controller across recompositions, so navigation state
 * persists.
 */
internal val appContent: @Composable () -> Unit = {
    NavGraph(
        rememberNavController(),
    )
}
