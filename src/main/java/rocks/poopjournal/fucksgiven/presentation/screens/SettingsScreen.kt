/*
 * Settings screen with three sections: theme, password and data. Theme rows write straight to the
 * shared theme setting, whose stream both this screen and the activity collect. Password and data
 * actions go through the view model, which updates the password flag and the message this screen
 * shows. Backup and restore each open a system document picker and pass the chosen document to the
 * view model, which does the copying in its own scope.
 */
package rocks.poopjournal.fucksgiven.presentation.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import rocks.poopjournal.fucksgiven.R
import rocks.poopjournal.fucksgiven.presentation.component.AppBar
import rocks.poopjournal.fucksgiven.presentation.component.BottomBar
import rocks.poopjournal.fucksgiven.presentation.component.BottomNavBar
import rocks.poopjournal.fucksgiven.presentation.component.RadioItems
import rocks.poopjournal.fucksgiven.presentation.ui.utils.AppTheme
import rocks.poopjournal.fucksgiven.presentation.viewmodel.SettingsViewModel

/** The theme choices; each id is the ordinal of its AppTheme. */
private val themeItems = listOf(
    RadioItems(AppTheme.MODE_AUTO.ordinal, "System"),
    RadioItems(AppTheme.MODE_DAY.ordinal, "Light"),
    RadioItems(AppTheme.MODE_NIGHT.ordinal, "Dark"),
)

@Composable
fun SettingsScreen(navController: NavHostController, viewModel: SettingsViewModel) {
    // collectAsState recomposes on every change, so the selected radio button moves as soon as a
    // choice is stored.
    val theme by viewModel.themeSetting.themeStream.collectAsState()
    val message by viewModel.message.collectAsState()
    // Decides which password controls show: the remove button when a password is set, the entry
    // field when none is.
    val hasPassword by viewModel.hasPassword.collectAsState()
    // The typed new password lives only in this composition and is cleared once submitted.
    var password by remember { mutableStateOf("") }
    // A cancelled picker hands back no file, and nothing is done.
    val backupLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri: Uri? ->
        uri?.let(viewModel::backup)
    }
    // Any document type may be picked, and restore then opens it as a SQLite database.
    val restoreLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri?.let(viewModel::restore)
    }
    Scaffold(
        topBar = { AppBar(stringResource(R.string.settings), navController) },
        bottomBar = { BottomNavBar(navController, BottomBar.menuBottomItems) },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(paddingValues)
                .verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Theme", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
            themeItems.forEach { item ->
                val selected = theme.ordinal == item.id
                // Looking up entries by id works because each id is the ordinal it was taken from.
                val choose = { viewModel.themeSetting.theme = AppTheme.entries[item.id] }
                // The whole row and the radio button run the same choice, so a tap anywhere on the
                // row selects it.
                Row(
                    modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = choose),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selected, onClick = choose)
                    Text(item.name, color = MaterialTheme.colorScheme.onBackground)
                }
            }
            Text("Password", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
            if (hasPassword) {
                Button(onClick = viewModel::removePassword) { Text("Remove password") }
            } else {
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    placeholder = { Text("New password") },
                    visualTransformation = PasswordVisualTransformation(),
                )
                // The field is cleared even when the view model rejects a blank password; the
                // rejection shows only as the message.
                Button(onClick = { viewModel.setPassword(password); password = "" }) { Text("Set password") }
            }
            Text("Data", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The suggested name is only a default, and the user may change it in the picker.
                Button(onClick = { backupLauncher.launch("fucksgiven-backup.db") }) { Text("Backup") }
                Button(onClick = { restoreLauncher.launch(arrayOf("*/*")) }) { Text("Restore") }
            }
            // Shows the result of the last action until another action replaces it.
            message?.let { Text(it, color = MaterialTheme.colorScheme.onBackground) }
        }
    }
}
