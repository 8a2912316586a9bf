/*
 * Sets the themeSetting field of an existing SettingsViewModel: injectMembers pulls a ThemeSetting
 * from the provider on each call and hands it to the static injectThemeSetting, which
 * SettingsViewModel_Factory also calls right after construction.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<ThemeSetting> themeSettingProvider;

  public SettingsViewModel_MembersInjector(Provider<ThemeSetting> themeSettingProvider) {
    this.themeSettingProvider = themeSettingProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<ThemeSetting> themeSettingProvider) {
    return new SettingsViewModel_MembersInjector(themeSettingProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    injectThemeSetting(instance, themeSettingProvider.get());
  }

  public static void injectThemeSetting(SettingsViewModel instance, ThemeSetting themeSetting) {
    // Assigns the field directly, so it must stay visible to this package, and any earlier value
    // is overwritten.
    instance.themeSetting = themeSetting;
  }
}
