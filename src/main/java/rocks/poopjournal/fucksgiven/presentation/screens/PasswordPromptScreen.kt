/*
 * Full-screen prompt drawn in place of the app while it is locked. It keeps the typed text and a
 * refused flag as remembered state. The text goes to the view model, which checks it against the
 * stored hash. A match calls the unlock callback; anything else shows a message.
 */
package rocks.poopjournal.fucksgiven.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import rocks.poopjournal.fucksgiven.presentation.viewmodel.PasswordPromptViewModel

/** Asks for the app password; only the right one calls [onUnlock]. */
@Composable
fun PasswordPromptScreen(onUnlock: () -> Unit, viewModel: PasswordPromptViewModel = hiltViewModel()) {
    var password by remember { mutableStateOf("") }
    // Once set, the warning stays shown while a new attempt is typed.
    var refused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Enter your password", color = MaterialTheme.colorScheme.onBackground)
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            placeholder = { Text("Password") },
            visualTransformation = PasswordVisualTransformation(),
        )
        if (refused) Text("Wrong password", color = MaterialTheme.colorScheme.error)
        // An empty field is hashed and checked like any other text.
        Button(onClick = { if (viewModel.checkPassword(password)) onUnlock() else refused = true }) {
            Text("Unlock")
        }
    }
}
