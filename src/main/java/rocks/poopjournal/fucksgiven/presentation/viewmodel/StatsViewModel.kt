/*
 * Turns the repository's stream of entries into counts per day of this week, per day of this month
 * and per month of this year. StatsViewModel runs each emitted list through statsOf with the date
 * read at that moment. It keeps the latest result in a StateFlow that collects from creation on.
 * statsOf depends only on the entries and the day it is given, so tests can fix the date.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import rocks.poopjournal.fucksgiven.data.FuckData
import rocks.poopjournal.fucksgiven.data.FuckRepository
import rocks.poopjournal.fucksgiven.presentation.component.LineDataPoint

/** For each period, how many entries fall on each of its days (or, for the year, its months). */
data class StatsState(
    val week: List<LineDataPoint> = emptyList(),
    val month: List<LineDataPoint> = emptyList(),
    val year: List<LineDataPoint> = emptyList(),
)

@HiltViewModel
class StatsViewModel @Inject constructor(fuckRepository: FuckRepository) : ViewModel() {
    val stats: StateFlow<StatsState> = fuckRepository.allFucks
        .map { statsOf(it, LocalDate.now()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, statsOf(emptyList(), LocalDate.now()))
}

/** The series of the week (Monday to Sunday), the month and the year that hold [today]. */
fun statsOf(fucks: List<FuckData>, today: LocalDate): StatsState {
    val perDay = fucks.groupingBy { it.date }.eachCount()
    // Stays in the ISO week of today, so a Sunday goes back six days; Thursday 2024-02-15 gives
    // Monday 2024-02-12.
    val monday = today.with(DayOfWeek.MONDAY)
    val firstOfMonth = today.withDayOfMonth(1)
    // Entries from other years are dropped here, so last year's February does not add to this
    // February.
    val perMonth = fucks.map { LocalDate.ofEpochDay(it.date) }.filter { it.year == today.year }
        .groupingBy { it.monthValue }.eachCount()
    return StatsState(
        week = (0L..6L).map { monday.plusDays(it) }.map { day ->
            LineDataPoint(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), perDay[day.toEpochDay()] ?: 0)
        },
        month = (0L until today.lengthOfMonth()).map { firstOfMonth.plusDays(it) }.map { day ->
            LineDataPoint(day.dayOfMonth.toString(), perDay[day.toEpochDay()] ?: 0)
        },
        year = (1..12).map { month ->
            LineDataPoint(Month.of(month).getDisplayName(TextStyle.SHORT, Locale.getDefault()), perMonth[month] ?: 0)
        },
    )
}
