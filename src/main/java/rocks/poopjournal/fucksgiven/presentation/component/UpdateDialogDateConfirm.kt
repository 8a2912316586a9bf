/*
 * Renders a Save button that takes the day picked in the shared DatePickerState, converts it with
 * utcMillisToLocalDate into the caller's selectedDate, and then closes the dialog by clearing the
 * open flag.
 */
package rocks.poopjournal.fucksgiven.presentation.component

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import rocks.poopjournal.fucksgiven.presentation.ui.utils.utcMillisToLocalDate

@Composable
internal fun UpdateDialogDateConfirm(
    datePickerState: DatePickerState,
    selectedDate: MutableState<LocalDate>,
    dateDialogOpen: MutableState<Boolean>,
) {
    TextButton(
        onClick = {
            val dateMillis = datePickerState.selectedDateMillis

            dateMillis?.let {
                // With no day picked, selectedDateMillis is null and this block never runs, so
                // pressing Save leaves both states unchanged.
                selectedDate.value = dateMillis.utcMillisToLocalDate()
                dateDialogOpen.value = false
            }
        },
        content = { Text("Save") }
    )
}
