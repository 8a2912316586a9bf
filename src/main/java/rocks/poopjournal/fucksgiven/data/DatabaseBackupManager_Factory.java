/*
 * Builds a DatabaseBackupManager from a Context and a FuckDatabase. get() resolves both providers
 * on every call and passes the results to newInstance, so each call yields a new manager.
 * newInstance takes ready values and skips the providers.
 */
package rocks.poopjournal.fucksgiven.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseBackupManager_Factory implements Factory<DatabaseBackupManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FuckDatabase> fuckDatabaseProvider;

  public DatabaseBackupManager_Factory(Provider<Context> contextProvider,
      Provider<FuckDatabase> fuckDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.fuckDatabaseProvider = fuckDatabaseProvider;
  }

  @Override
  public DatabaseBackupManager get() {
    // Context is resolved before the database, and nothing is cached here.
    return newInstance(contextProvider.get(), fuckDatabaseProvider.get());
  }

  public static DatabaseBackupManager_Factory create(Provider<Context> contextProvider,
      Provider<FuckDatabase> fuckDatabaseProvider) {
    return new DatabaseBackupManager_Factory(contextProvider, fuckDatabaseProvider);
  }

  public static DatabaseBackupManager newInstance(Context context, FuckDatabase fuckDatabase) {
    return new DatabaseBackupManager(context, fuckDatabase);
  }
}
