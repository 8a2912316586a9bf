/*
 * Runs the settings actions and publishes their results. Backup and restore run in the view
 * model's scope, so they outlive the picker callbacks. Password changes go straight to the
 * password store. Every action ends by setting the message the screen shows.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import rocks.poopjournal.fucksgiven.data.DatabaseBackupManager
import rocks.poopjournal.fucksgiven.data.SecureStorage
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val databaseBackupManager: DatabaseBackupManager,
    private val secureStorage: SecureStorage,
) : ViewModel() {
    @Inject
    lateinit var themeSetting: ThemeSetting

    private val _message = MutableStateFlow<String?>(null)

    /** What the last action says to the user. */
    val message: StateFlow<String?> = _message

    /**
     * Starts from the store's state, then the two password methods keep it in step with the
     * changes they make.
     */
    private val _hasPassword = MutableStateFlow(secureStorage.hasPassword())
    val hasPassword: StateFlow<Boolean> = _hasPassword

    fun backup(uri: Uri) {
        viewModelScope.launch {
            databaseBackupManager.backup(uri)
            // Set only after the copy returns, so the message never reports a copy that is still
            // running.
            _message.value = "Backup done"
        }
    }

    fun restore(uri: Uri) {
        viewModelScope.launch {
            databaseBackupManager.restore(uri)
            _message.value = "Restore done"
        }
    }

    fun setPassword(password: String) {
        // Whitespace-only input counts as blank, so "  " is refused and nothing is stored.
        if (password.isBlank()) {
            _message.value = "The password must not be blank"
            return
        }
        secureStorage.setPassword(password)
        _hasPassword.value = true
        _message.value = "Password set"
    }

    fun removePassword() {
        secureStorage.clearPassword()
        _hasPassword.value = false
        _message.value = "Password removed"
    }
}
