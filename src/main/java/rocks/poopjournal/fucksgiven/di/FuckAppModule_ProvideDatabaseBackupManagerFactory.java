/*
 * Supplies DatabaseBackupManager instances to the injection graph: get pulls a Context and a
 * FuckDatabase from their providers on each call and passes them to the module's
 * provideDatabaseBackupManager, so nothing is cached here. The static methods let callers build
 * the factory or get a manager straight from ready values.
 */
package rocks.poopjournal.fucksgiven.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rocks.poopjournal.fucksgiven.data.DatabaseBackupManager;
import rocks.poopjournal.fucksgiven.data.FuckDatabase;

public final class FuckAppModule_ProvideDatabaseBackupManagerFactory implements Factory<DatabaseBackupManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FuckDatabase> fuckDatabaseProvider;

  public FuckAppModule_ProvideDatabaseBackupManagerFactory(Provider<Context> contextProvider,
      Provider<FuckDatabase> fuckDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.fuckDatabaseProvider = fuckDatabaseProvider;
  }

  @Override
  public DatabaseBackupManager get() {
    return provideDatabaseBackupManager(contextProvider.get(), fuckDatabaseProvider.get());
  }

  public static FuckAppModule_ProvideDatabaseBackupManagerFactory create(
      Provider<Context> contextProvider, Provider<FuckDatabase> fuckDatabaseProvider) {
    return new FuckAppModule_ProvideDatabaseBackupManagerFactory(contextProvider, fuckDatabaseProvider);
  }

  public static DatabaseBackupManager provideDatabaseBackupManager(Context context,
      FuckDatabase fuckDatabase) {
    // checkNotNullFromProvides turns a null result from the module method into an exception
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(FuckAppModule.INSTANCE.provideDatabaseBackupManager(context, fuckDatabase));
  }
}
