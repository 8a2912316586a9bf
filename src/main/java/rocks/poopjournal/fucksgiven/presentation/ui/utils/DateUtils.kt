package rocks.poopjournal.fucksgiven.presentation.ui.utils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** Reads epoch millis as a UTC day, the form material3's DatePicker keeps its selection in. */
fun Long.utcMillisToLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC).toLocalDate()
