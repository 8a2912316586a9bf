/*
 * Shows a Wear OS home screen that lists saved entries grouped under day headers and lets the user
 * add new ones. WearApp reads the entry list from HomeViewModel's uiState, groups it by formatted
 * day, and renders a header plus one bordered row per entry in a ScalingLazyColumn. The add button
 * flips a remembered flag that opens AddDialog, where a name is typed and a day is picked through
 * the DatePicker. On confirm, addDialogConfirm checks both values and passes a FuckData to
 * model.addFuck with the current Context, then closes the dialog.
 */
package rocks.poopjournal.fucksgiven.presentation.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.material.ButtonDefaults
import androidx.wear.compose.material.Button
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.Text
import androidx.wear.compose.material.dialog.Alert
import androidx.wear.compose.ui.tooling.preview.WearPreviewDevices
import androidx.wear.compose.ui.tooling.preview.WearPreviewFontScales
import com.google.android.horologist.composables.DatePicker
import rocks.poopjournal.fucksgiven.data.FuckData
import rocks.poopjournal.fucksgiven.presentation.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

@Composable
fun WearApp(
) {
    // hiltViewModel scopes the model to the current navigation entry or activity, so the list
    // survives recomposition.
    val model: HomeViewModel = hiltViewModel()
    // collectAsState recomposes the screen whenever the view model publishes a new uiState.
    val state by model.uiState.collectAsState()

    val fucksList: List<FuckData> = state.fuckList

    // groupBy keeps keys in first-seen order, so day groups appear in the order of their first
    // entry in the list, and entries keep their list order within a group.
    val fucksGroupedByDate = fucksList.groupBy { getFormattedDateLocal(it.date) }
    // Held with remember rather than rememberSaveable, so the open dialog is kept across
    // recompositions but not across activity recreation.
    var addTaskDialogOpen: Boolean by remember { mutableStateOf(value = false) }

    // Captured here in composable scope because the onAdd lambda below runs outside composition
    // and cannot read LocalContext itself.
    val context:Context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                modifier = Modifier.size(34.dp),
                onClick = {
                    addTaskDialogOpen = true
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colorScheme.primary)
            ) {
                Icon(
                    imageVector = Icons.Outlined.Add,
                    contentDescription = "Add a task",
                    modifier = Modifier.size(22.dp)
                )
            }
                // This unbraced if covers only the ScalingLazyColumn, and the else below pairs
                // with it, so the placeholder text shows only for an empty list.
                if(fucksList.isNotEmpty())
                ScalingLazyColumn {
                    // Each day adds one header item followed by one item per entry, so a day with
                    // 3 entries takes 4 slots in the column.
                    fucksGroupedByDate.forEach { (date, tasks) ->
                        item {
                            WearAppGroupHeader(date)
                        }

                        // The lambda parameter is the index within this day's list, which
                        // WearAppGroupItem uses to pick the entry.
                        items(count = tasks.size) {
                            WearAppGroupItem(tasks, it)
                        }
                    }
                }
            else{
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = "No Fucks Given",
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

        }

        // Drawn last inside the Box, so the dialog sits on top of the list while the flag is true.
        if (addTaskDialogOpen) {
            AddDialog(
                onAdd = {
                        fuckData ->
                        model.addFuck(fuckData,context)
                },
                onDismiss = {
                    addTaskDialogOpen = false
                }
            )
        }
    }
}

/**
 * Takes a millisecond timestamp and formats it with the default locale as the full month name and
 * a two-digit day, so the 5th prints as 05.
 */
fun getFormattedDate(timestamp: Long): String {
    val date = Date(timestamp)
    val format = SimpleDateFormat("MMMM dd", Locale.getDefault())
    return format.format(date)
}
/**
 * Takes a count of days since the epoch rather than milliseconds, which is how entry dates and
 * picked dates are stored, and uses the same month-and-day pattern.
 */
fun getFormattedDateLocal(epochDay: Long): String {
    val date = LocalDate.ofEpochDay(epochDay)
    val format = DateTimeFormatter.ofPattern("MMMM dd")
    return date.format(format)
}

/**
 * Compares only the month-and-day text, so a header matches when its formatted string equals
 * today's, computed from the wall clock.
 */
fun isToday(dateString: String): Boolean {
    val currentDate = getFormattedDate(System.currentTimeMillis())
    return dateString == currentDate
}

@Composable
fun AddDialog(
    onDismiss: () -> Unit,
    onAdd : (FuckData) -> Unit
) {
    // These three values live only while the dialog is composed, so each reopening starts with an
    // empty name and no date.
    var description by remember { mutableStateOf("") }
    var dateDialogOpen by remember { mutableStateOf(false) }
    // 0L marks that no day has been picked yet; both the date label and addDialogConfirm test for
    // it.
    var date : Long by remember { mutableLongStateOf(0L) }
    // The negative button only calls onDismiss, so closing this way saves nothing.
    Alert(
        title = {
            Text(text = "Add a Fuck", style = MaterialTheme.typography.titleMedium)

        },
        negativeButton = {
            Button(
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = MaterialTheme.colorScheme.primary
                )
            ) {
                Text(text = "Dismiss", style = MaterialTheme.typography.bodyLarge, color = Color.Black)
            }
        },
        positiveButton = {
            androidx.compose.material3.Button(
                onClick = {
                    addDialogConfirm(onAdd, onDismiss, description, date)
                },
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.background)
            ) {
                Text(
                    text = "Launch!",
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        },
        content = {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // No keyboardActions are set, so the Done key only closes the keyboard and saving
                // happens only through the positive button.
                OutlinedTextField(
                    value = description,
                    onValueChange = {
                        description = it
                    },
                    placeholder = {
                        Text(text = "name of the fuck")
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Done
                    ),
                    colors =  OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = MaterialTheme.colorScheme.primary,
                        unfocusedBorderColor = MaterialTheme.colorScheme.primary
                    )
                )
                Spacer(modifier = Modifier.padding(3.dp))
                // The modifier order draws the border first, then insets by 5dp, so the click
                // target lies inside the border padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.primary,
                            shape = RoundedCornerShape(5.dp)
                        )
                        .padding(5.dp)
                        .clickable {
                            dateDialogOpen = true
                        }
                        .height(50.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the placeholder until a day is picked, then the picked day in the same
                    // format as the list headers.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = if (date == 0L) "Select Date" else getFormattedDateLocal(date),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Icon(Icons.Filled.DateRange, "select date")
                }
            }
        }
    )
    // Composed after the Alert, so the full-size picker is drawn over the dialog while it is open.
    if(dateDialogOpen) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts on today; confirming stores the chosen LocalDate as an epoch day and hides
            // the picker.
            DatePicker(
                onDateConfirm = {
                    date = it.toEpochDay()
                    dateDialogOpen = false
                },
                date = LocalDate.now()
            )
        }
    }
}

@WearPreviewDevices
@WearPreviewFontScales
@Composable
fun DatePickerPreview() {
    // Fixed sample day, so the preview renders the same way each time.
    val date = LocalDate.of(2022, 4, 25)
    DatePicker(
        onDateConfirm = {},
        date = date

    )
}

@Composable
fun DatePickerPreviewSmallDeviceWithLargeFontBold() {
    // Renders the picker with a fixed day, like the preview above it.
    val date = LocalDate.of(2022, 1, 25)
    DatePicker(
        onDateConfirm = {},
        date = date

    )
}

/** The header of one day's group; today's stands out. */
@Composable
fun WearAppGroupHeader(date: String) {
    // Uses isToday on the already formatted header text, so today's group is drawn in the primary
    // color and the others in onBackground.
    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = date,
        style = MaterialTheme.typography.titleMedium,
        color = if (isToday(date)) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
    )
}

/** One row: the entry at [index] of its day's group. */
@Composable
fun WearAppGroupItem(tasks: List<FuckData>, index: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // index must lie within tasks; the caller's items count equals tasks.size, which keeps it
        // in range.
        Text(text = tasks[index].name, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onBackground)
    }
}

/**
 * Hands the entry to [onAdd] and closes the dialog. A blank name, or no day picked (0L), saves
 * nothing and leaves the dialog open.
 */
fun addDialogConfirm(onAdd: (FuckData) -> Unit, onDismiss: () -> Unit, description: String, date: Long) {
    if (description.isBlank() || date == 0L) return
    // The name is trimmed before saving, while the date stays an epoch day so
    // getFormattedDateLocal can group it later.
    onAdd(FuckData(name = description.trim(), date = date))
    // Called after onAdd, so the dialog closes only once the entry has been handed off.
    onDismiss()
}
