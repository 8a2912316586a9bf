/*
 * Hosts the app's Compose content. The activity first gets its members from the component, then
 * draws either the password prompt or the app content inside a Material theme. The theme follows
 * the shared theme setting's stream, so a choice made on any screen recolors everything at once.
 * The lock is read from the password store when composition starts, and only the prompt's unlock
 * callback releases it.
 */
package rocks.poopjournal.fucksgiven

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import rocks.poopjournal.fucksgiven.data.SecureStorage
import rocks.poopjournal.fucksgiven.presentation.screens.PasswordPromptScreen
import rocks.poopjournal.fucksgiven.presentation.ui.utils.AppTheme
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting

class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    @Inject
    lateinit var themeSetting: ThemeSetting

    @Inject
    lateinit var secureStorage: SecureStorage

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models created for this activity go through the component's factory, which gets the
     * platform's default factory to use for the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            val theme by themeSetting.themeStream.collectAsState()
            val dark = when (theme) {
                // Auto follows the system setting, so the colors also change when the system
                // switches between light and dark.
                AppTheme.MODE_AUTO -> isSystemInDarkTheme()
                AppTheme.MODE_DAY -> false
                AppTheme.MODE_NIGHT -> true
            }
            // Read once when this composition starts. A recreated activity reads it again, so with
            // a password set it starts locked.
            var locked by remember { mutableStateOf(secureStorage.hasPassword()) }
            MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
                if (locked) PasswordPromptScreen(onUnlock = { locked = false }) else appContent()
            }
        }
    }
}
