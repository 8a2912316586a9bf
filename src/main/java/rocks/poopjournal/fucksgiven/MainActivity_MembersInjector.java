/*
 * Fills a MainActivity's themeSetting and secureStorage fields from two providers kept since
 * construction. injectMembers takes one value from each provider and passes it to that field's
 * static setter, and the setters can also be called directly with ready values.
 */
package rocks.poopjournal.fucksgiven;

import dagger.MembersInjector;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.SecureStorage;
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ThemeSetting> themeSettingProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  public MainActivity_MembersInjector(Provider<ThemeSetting> themeSettingProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.themeSettingProvider = themeSettingProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ThemeSetting> themeSettingProvider, Provider<SecureStorage> secureStorageProvider) {
    return new MainActivity_MembersInjector(themeSettingProvider, secureStorageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // ThemeSetting is set before SecureStorage, and each call asks both providers again.
    injectThemeSetting(instance, themeSettingProvider.get());
    injectSecureStorage(instance, secureStorageProvider.get());
  }

  public static void injectThemeSetting(MainActivity instance, ThemeSetting themeSetting) {
    // This is a plain field write, so the field must not be private, and a null argument is stored
    // unchanged.
    instance.themeSetting = themeSetting;
  }

  public static void injectSecureStorage(MainActivity instance, SecureStorage secureStorage) {
    instance.secureStorage = secureStorage;
  }
}
