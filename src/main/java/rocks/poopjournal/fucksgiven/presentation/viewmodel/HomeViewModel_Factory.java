/*
 * Supplies HomeViewModel to Dagger: get() resolves a FuckRepository from the held provider and
 * passes it to newInstance, which calls the constructor. create only wraps a provider.
 */
package rocks.poopjournal.fucksgiven.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.FuckRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FuckRepository> fuckRepositoryProvider;

  public HomeViewModel_Factory(Provider<FuckRepository> fuckRepositoryProvider) {
    this.fuckRepositoryProvider = fuckRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new view model is built on each call, since this factory does not cache it.
    return newInstance(fuckRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<FuckRepository> fuckRepositoryProvider) {
    return new HomeViewModel_Factory(fuckRepositoryProvider);
  }

  public static HomeViewModel newInstance(FuckRepository fuckRepository) {
    return new HomeViewModel(fuckRepository);
  }
}
