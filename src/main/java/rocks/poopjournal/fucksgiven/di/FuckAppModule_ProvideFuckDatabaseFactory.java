/*
 * Supplies FuckDatabase to Dagger: get() takes a Context from the held provider and delegates to
 * FuckAppModule.INSTANCE.provideFuckDatabase. Each get() calls the module again, because this
 * factory keeps no instance.
 */
package rocks.poopjournal.fucksgiven.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.FuckDatabase;

public final class FuckAppModule_ProvideFuckDatabaseFactory implements Factory<FuckDatabase> {
  private final Provider<Context> contextProvider;

  public FuckAppModule_ProvideFuckDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FuckDatabase get() {
    return provideFuckDatabase(contextProvider.get());
  }

  public static FuckAppModule_ProvideFuckDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new FuckAppModule_ProvideFuckDatabaseFactory(contextProvider);
  }

  public static FuckDatabase provideFuckDatabase(Context context) {
    // A null database from the module fails here with an exception instead of being passed to the
    // DAO factory.
    return Preconditions.checkNotNullFromProvides(FuckAppModule.INSTANCE.provideFuckDatabase(context));
  }
}
