/*
 * Supplies AppWidgetViewModel instances to Dagger, pulling the FuckRepository from a stored
 * provider on each get() call and passing it to the constructor.
 */
package rocks.poopjournal.fucksgiven.presentation.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.FuckRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppWidgetViewModel_Factory implements Factory<AppWidgetViewModel> {
  // Kept as a provider, not a repository, so each get() asks it again; whether instances are
  // shared depends on its binding.
  private final Provider<FuckRepository> fuckRepositoryProvider;

  public AppWidgetViewModel_Factory(Provider<FuckRepository> fuckRepositoryProvider) {
    this.fuckRepositoryProvider = fuckRepositoryProvider;
  }

  @Override
  public AppWidgetViewModel get() {
    return newInstance(fuckRepositoryProvider.get());
  }

  public static AppWidgetViewModel_Factory create(
      Provider<FuckRepository> fuckRepositoryProvider) {
    return new AppWidgetViewModel_Factory(fuckRepositoryProvider);
  }

  // Builds directly from a ready repository, bypassing the provider.
  public static AppWidgetViewModel newInstance(FuckRepository fuckRepository) {
    return new AppWidgetViewModel(fuckRepository);
  }
}
