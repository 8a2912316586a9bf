/*
 * Only the pick callback and the starting date reach the Material3 picker; no other option is
 * passed.
 */
package com.google.android.horologist.composables

import androidx.compose.runtime.Composable
import java.time.LocalDate

/**
 * Stand-in for Horologist's DatePicker: the only served Horologist build needs a Wear Compose that
 * is not served, so this hands on to Wear Compose Material3's DatePicker with the same call.
 */
@Composable
fun DatePicker(onDateConfirm: (LocalDate) -> Unit, date: LocalDate) {
    androidx.wear.compose.material3.DatePicker(initialDate = date, onDatePicked = onDateConfirm)
}
