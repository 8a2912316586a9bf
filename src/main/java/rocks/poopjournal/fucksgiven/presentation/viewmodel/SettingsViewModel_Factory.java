/*
 * Builds SettingsViewModel objects in two steps: get constructs one from a DatabaseBackupManager
 * and a SecureStorage, then sets its themeSetting field through SettingsViewModel_MembersInjector.
 * Each get pulls fresh values from all three providers and returns a new instance.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.DatabaseBackupManager;
import rocks.poopjournal.fucksgiven.data.SecureStorage;
import rocks.poopjournal.fucksgiven.presentation.ui.utils.ThemeSetting;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<DatabaseBackupManager> databaseBackupManagerProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<ThemeSetting> themeSettingProvider;

  public SettingsViewModel_Factory(Provider<DatabaseBackupManager> databaseBackupManagerProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<ThemeSetting> themeSettingProvider) {
    this.databaseBackupManagerProvider = databaseBackupManagerProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.themeSettingProvider = themeSettingProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = newInstance(databaseBackupManagerProvider.get(), secureStorageProvider.get());
    // Field injection runs only after the constructor returns, so the injected ThemeSetting is not
    // in place while the constructor runs; code there must not rely on it.
    SettingsViewModel_MembersInjector.injectThemeSetting(instance, themeSettingProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(
      Provider<DatabaseBackupManager> databaseBackupManagerProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<ThemeSetting> themeSettingProvider) {
    return new SettingsViewModel_Factory(databaseBackupManagerProvider, secureStorageProvider, themeSettingProvider);
  }

  /**
   * Calling newInstance alone skips the themeSetting injection; callers must run
   * injectThemeSetting themselves.
   */
  public static SettingsViewModel newInstance(DatabaseBackupManager databaseBackupManager,
      SecureStorage secureStorage) {
    return new SettingsViewModel(databaseBackupManager, secureStorage);
  }
}
