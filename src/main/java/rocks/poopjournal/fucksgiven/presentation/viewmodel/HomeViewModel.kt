/*
 * Exposes the entries to the home screen as state and adds new ones. The state follows the
 * repository's observed query, and each insert is followed by a refresh of the home-screen widget.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import rocks.poopjournal.fucksgiven.data.FuckData
import rocks.poopjournal.fucksgiven.data.FuckRepository
import rocks.poopjournal.fucksgiven.presentation.widget.MyAppWidget

data class HomeUiState(val fuckList: List<FuckData> = emptyList())

@HiltViewModel
class HomeViewModel @Inject constructor(private val fuckRepository: FuckRepository) : ViewModel() {
    /**
     * Eagerly starts collecting when the view model is created and keeps going until it is
     * cleared. Until the first query result arrives, the state holds an empty list.
     */
    val uiState: StateFlow<HomeUiState> = fuckRepository.allFucks
        .map { HomeUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HomeUiState())

    /** Stores the entry, then has the home-screen widget show it. */
    fun addFuck(fuckData: FuckData, context: Context) {
        viewModelScope.launch {
            // The widget update waits for the insert to finish, so the widget reads data that
            // already contains the new entry.
            fuckRepository.insert(fuckData)
            MyAppWidget().updateAll(context)
        }
    }
}
