/*
 * Creates the app's root dependency component the first time it is asked for, and fills this
 * application's own injected members from it when the app starts.
 */
package rocks.poopjournal.fucksgiven

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Holds the app's root component, as Hilt's generated base class would, and injects itself.
 */
class FucksGivenApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager { FucksGivenApplication_Components.create(this) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection runs before super.onCreate, so injected members are already set when the
     * platform's start-up work runs.
     */
    override fun onCreate() {
        (generatedComponent() as FucksGivenApplication_GeneratedInjector).injectFucksGivenApplication(this)
        super.onCreate()
    }
}
