/*
 * Supplies FuckRepository instances to Dagger: get() pulls a FuckDao from the held provider and
 * hands it to newInstance, which calls the constructor.
 */
package rocks.poopjournal.fucksgiven.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuckRepository_Factory implements Factory<FuckRepository> {
  private final Provider<FuckDao> fuckDaoProvider;

  public FuckRepository_Factory(Provider<FuckDao> fuckDaoProvider) {
    this.fuckDaoProvider = fuckDaoProvider;
  }

  @Override
  public FuckRepository get() {
    // Nothing is cached here; each call builds a new repository.
    return newInstance(fuckDaoProvider.get());
  }

  public static FuckRepository_Factory create(Provider<FuckDao> fuckDaoProvider) {
    return new FuckRepository_Factory(fuckDaoProvider);
  }

  public static FuckRepository newInstance(FuckDao fuckDao) {
    return new FuckRepository(fuckDao);
  }
}
