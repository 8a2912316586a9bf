/*
 * Shows a Material 3 date picker driven by a DatePickerState owned by the caller, which lets the
 * Save button in this package read the user's chosen day from that same state.
 */
package rocks.poopjournal.fucksgiven.presentation.component

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun UpdateDialogDatePicker(
    datePickerState: DatePickerState
) {
    // The theme background fills the container. The primary color is used for the headline, day,
    // year and today text and the selected-day circle. All remaining colors fall back to
    // DatePickerDefaults.
    DatePicker(
        state = datePickerState,
        colors = DatePickerDefaults.colors(
            containerColor = MaterialTheme.colorScheme.background,
            headlineContentColor = MaterialTheme.colorScheme.primary,
            dayContentColor = MaterialTheme.colorScheme.primary,
            yearContentColor = MaterialTheme.colorScheme.primary,
            todayContentColor = MaterialTheme.colorScheme.primary,
            selectedDayContainerColor = MaterialTheme.colorScheme.primary
        )
    )
}
