/*
 * Top bar shared by the screens. It reads the navigation controller only to decide whether to show
 * a back arrow and to go back.
 */
package rocks.poopjournal.fucksgiven.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The screen's title, with a way back where the back stack has one. */
@Composable
fun AppBar(title: String, navController: NavHostController) {
    CenterAlignedTopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (navController.previousBackStackEntry != null) {
                // navigateUp pops to the entry below, the same entry whose presence decided that
                // the arrow is shown.
                IconButton(onClick = { navController.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
    )
}
