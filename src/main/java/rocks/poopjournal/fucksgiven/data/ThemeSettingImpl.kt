/*
 * Backs the theme setting with preferences. The stored choice is read once into a state flow, and
 * every later choice is written to both the preferences and the flow.
 */
package rocks.poopjournal.fucksgiven.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rocks.poopjournal.fucksgiven.presentation.ui.utils.AppTheme
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting

/** Keeps the theme choice in SharedPreferences as the theme's ordinal. */
class ThemeSettingImpl @Inject constructor(@ApplicationContext context: Context) : ThemeSetting {
    private val preferences = context.getSharedPreferences("theme_setting", Context.MODE_PRIVATE)

    /**
     * An absent key gives MODE_AUTO. Because the ordinal is what gets stored, saved values depend
     * on the enum's order.
     */
    private val stream = MutableStateFlow(AppTheme.entries[preferences.getInt(KEY, AppTheme.MODE_AUTO.ordinal)])

    override val themeStream: StateFlow<AppTheme> = stream

    override var theme: AppTheme
        get() = stream.value
        set(value) {
            // Saved before the flow changes, so collectors never see a value the preferences don't
            // hold.
            preferences.edit().putInt(KEY, value.ordinal).apply()
            stream.value = value
        }

    private companion object {
        const val KEY = "theme"
    }
}
