/*
 * Supplies FuckDao to Dagger by resolving a FuckDatabase from its provider and passing it to
 * provideFuckDao on FuckAppModule's single INSTANCE. The static provideFuckDao also serves callers
 * that already hold a database.
 */
package rocks.poopjournal.fucksgiven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.FuckDao;
import rocks.poopjournal.fucksgiven.data.FuckDatabase;

public final class FuckAppModule_ProvideFuckDaoFactory implements Factory<FuckDao> {
  private final Provider<FuckDatabase> fuckDatabaseProvider;

  public FuckAppModule_ProvideFuckDaoFactory(Provider<FuckDatabase> fuckDatabaseProvider) {
    this.fuckDatabaseProvider = fuckDatabaseProvider;
  }

  @Override
  public FuckDao get() {
    return provideFuckDao(fuckDatabaseProvider.get());
  }

  public static FuckAppModule_ProvideFuckDaoFactory create(
      Provider<FuckDatabase> fuckDatabaseProvider) {
    return new FuckAppModule_ProvideFuckDaoFactory(fuckDatabaseProvider);
  }

  public static FuckDao provideFuckDao(FuckDatabase fuckDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so no null DAO is handed
    // on.
    return Preconditions.checkNotNullFromProvides(FuckAppModule.INSTANCE.provideFuckDao(fuckDatabase));
  }
}
