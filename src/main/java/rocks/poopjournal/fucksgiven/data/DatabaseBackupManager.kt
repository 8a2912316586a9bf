/*
 * Copies the database file out to a document the user picked. On restore, it reads the rows of
 * such a copy and swaps them in for the current ones. Both run on the IO dispatcher and use the
 * app's single database instance.
 */
package rocks.poopjournal.fucksgiven.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Backs the Room database up to a file the user picked, and restores the entries from one. A restore
 * replaces the rows inside the open database, so the screens that follow it update at once.
 */
class DatabaseBackupManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fuckDatabase: FuckDatabase,
) {
    suspend fun backup(uri: Uri) = withContext(Dispatchers.IO) {
        // Writes what the write-ahead log holds into the database file before it is copied.
        fuckDatabase.query(SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).use { it.moveToFirst() }
        context.contentResolver.openOutputStream(uri)!!.use { output ->
            context.getDatabasePath(FuckDatabase.NAME).inputStream().use { it.copyTo(output) }
        }
    }

    suspend fun restore(uri: Uri) = withContext(Dispatchers.IO) {
        // openDatabase needs a file path, so the picked document is first copied into the cache
        // directory.
        val copy = File.createTempFile("restore", ".db", context.cacheDir)
        try {
            context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            // Only name and date are read, and each row gets id 0, so Room assigns fresh ids on
            // insert. A backup with three rows yields three new rows, whatever ids they had
            // before.
            val fucks = SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY).use { backup ->
                backup.rawQuery("SELECT name, date FROM fucks", null).use { cursor ->
                    generateSequence { if (cursor.moveToNext()) FuckData(name = cursor.getString(0), date = cursor.getLong(1)) else null }
                        .toList()
                }
            }
            // Delete and insert run in one transaction: observers see a single change, and if the
            // insert fails the old rows stay. An empty backup leaves the table empty.
            fuckDatabase.withTransaction {
                fuckDatabase.fuckDao().deleteAll()
                fuckDatabase.fuckDao().insertAll(fucks)
            }
        } finally {
            copy.delete()
        }
    }
}
