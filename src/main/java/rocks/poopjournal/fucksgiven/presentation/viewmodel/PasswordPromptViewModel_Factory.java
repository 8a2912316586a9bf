/*
 * Builds PasswordPromptViewModel objects for the injection graph: get fetches a SecureStorage from
 * its provider on each call and passes it to newInstance, so every call yields a new view model.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.SecureStorage;

public final class PasswordPromptViewModel_Factory implements Factory<PasswordPromptViewModel> {
  private final Provider<SecureStorage> secureStorageProvider;

  public PasswordPromptViewModel_Factory(Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public PasswordPromptViewModel get() {
    return newInstance(secureStorageProvider.get());
  }

  public static PasswordPromptViewModel_Factory create(
      Provider<SecureStorage> secureStorageProvider) {
    return new PasswordPromptViewModel_Factory(secureStorageProvider);
  }

  /**
   * A plain constructor call for callers that already hold a SecureStorage and need no provider.
   */
  public static PasswordPromptViewModel newInstance(SecureStorage secureStorage) {
    return new PasswordPromptViewModel(secureStorage);
  }
}
