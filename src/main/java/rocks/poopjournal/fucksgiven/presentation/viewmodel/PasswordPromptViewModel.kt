/*
 * Gives the password prompt a check against the stored salted hash, true only when the typed
 * password matches.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import rocks.poopjournal.fucksgiven.data.SecureStorage

@HiltViewModel
class PasswordPromptViewModel @Inject constructor(private val secureStorage: SecureStorage) : ViewModel() {
    fun checkPassword(password: String): Boolean = secureStorage.checkPassword(password)
}
