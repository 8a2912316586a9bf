/*
 * Derives the widget's content from the repository's entry stream, reading today's date anew for
 * every emitted list; MyAppWidget collects widgetState while the widget runs.
 */
package rocks.poopjournal.fucksgiven.presentation.widget

import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rocks.poopjournal.fucksgiven.data.FuckRepository

/** What the widget shows: how many entries fall on today, and the names of the latest ones. */
data class WidgetState(val todayCount: Int, val latestNames: List<String>)

class AppWidgetViewModel @Inject constructor(private val fuckRepository: FuckRepository) {
    val widgetState: Flow<WidgetState> = fuckRepository.allFucks.map { fucks ->
        val today = LocalDate.now().toEpochDay()
        // These are the first three names in the repository's order; a shorter list is shown
        // whole.
        WidgetState(fucks.count { it.date == today }, fucks.take(LATEST).map { it.name })
    }

    private companion object {
        const val LATEST = 3
    }
}
