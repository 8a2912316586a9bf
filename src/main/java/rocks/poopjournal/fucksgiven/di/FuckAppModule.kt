/*
 * Tells the root component how to make the database, its DAO and the backup manager. Only the
 * database is kept as a single instance for the whole app.
 */
package rocks.poopjournal.fucksgiven.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import rocks.poopjournal.fucksgiven.data.DatabaseBackupManager
import rocks.poopjournal.fucksgiven.data.FuckDao
import rocks.poopjournal.fucksgiven.data.FuckDatabase

@Module
@InstallIn(SingletonComponent::class)
object FuckAppModule {
    /**
     * One Room instance for the app, so the DAO, the repository and the backup manager all work on
     * the same open database.
     */
    @Provides
    @Singleton
    fun provideFuckDatabase(@ApplicationContext context: Context): FuckDatabase =
        Room.databaseBuilder(context, FuckDatabase::class.java, FuckDatabase.NAME).build()

    @Provides
    fun provideFuckDao(fuckDatabase: FuckDatabase): FuckDao = fuckDatabase.fuckDao()

    @Provides
    fun provideDatabaseBackupManager(@ApplicationContext context: Context, fuckDatabase: FuckDatabase): DatabaseBackupManager =
        DatabaseBackupManager(context, fuckDatabase)
}
