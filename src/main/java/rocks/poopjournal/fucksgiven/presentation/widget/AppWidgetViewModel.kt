package rocks.poopjournal.fucksgiven.presentation.widget

import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import rocks.poopjournal.fucksgiven.data.FuckRepository

/** What the widget shows: how many entries fall on today, and the names of the latest ones. */
data class WidgetState(val todayCount: Int, val latestNames: List<String>)

class AppWidgetViewModel @Inject constructor(private val fuckRepository: FuckRepository) {
    suspend fun widgetState(): WidgetState {
        val fucks = fuckRepository.allFucks.first()
        val today = LocalDate.now().toEpochDay()
        return WidgetState(fucks.count { it.date == today }, fucks.take(LATEST).map { it.name })
    }

    private companion object {
        const val LATEST = 3
    }
}
