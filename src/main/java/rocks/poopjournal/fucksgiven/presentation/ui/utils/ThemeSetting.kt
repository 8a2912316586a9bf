package rocks.poopjournal.fucksgiven.presentation.ui.utils

import kotlinx.coroutines.flow.StateFlow

enum class AppTheme {
    MODE_AUTO, MODE_DAY, MODE_NIGHT;

    companion object {
        /** A value that was never stored, or is out of range, follows the system. */
        fun fromOrdinal(ordinal: Int): AppTheme = entries.getOrElse(ordinal) { MODE_AUTO }
    }
}

/**
 * The app's theme choice; setting [theme] stores it and every collector of [themeStream] follows.
 */
interface ThemeSetting {
    val themeStream: StateFlow<AppTheme>
    var theme: AppTheme
}
