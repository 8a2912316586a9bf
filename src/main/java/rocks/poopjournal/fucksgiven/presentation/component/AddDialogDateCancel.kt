/*
 * Renders a Cancel text button that closes the date dialog by writing false into the open flag
 * shared with its caller.
 */
package rocks.poopjournal.fucksgiven.presentation.component

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AddDialogDateCancel(
    dateDialogOpen: MutableState<Boolean>
) {
    // Only the open flag changes, so any date already held by the caller stays as it was.
    TextButton(
        onClick = { dateDialogOpen.value = false },
        content = { Text("Cancel") }
    )
}
