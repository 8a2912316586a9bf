/*
 * Maps the theme setting interface to its preferences-backed implementation.
 */
package rocks.poopjournal.fucksgiven.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import rocks.poopjournal.fucksgiven.data.ThemeSettingImpl
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting

/** One ThemeSetting for the whole app, so a choice made in settings reaches the running activity. */
@Module
@InstallIn(SingletonComponent::class)
abstract class SettingModule {
    @Binds
    @Singleton
    abstract fun bindThemeSetting(themeSettingImpl: ThemeSettingImpl): ThemeSetting
}
