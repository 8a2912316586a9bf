/*
 * Theme choices, and the shared setting that screens use to read and change the current one.
 */
package rocks.poopjournal.fucksgiven.presentation.ui.utils

import kotlinx.coroutines.flow.StateFlow

/**
 * Entries are saved and chosen by ordinal, so their order must stay as it is.
 */
enum class AppTheme {
    MODE_AUTO, MODE_DAY, MODE_NIGHT
}

/**
 * The app's theme choice; setting [theme] stores it and every collector of [themeStream] follows.
 */
interface ThemeSetting {
    val themeStream: StateFlow<AppTheme>
    var theme: AppTheme
}
