/*
 * Room database holding only the entries table. NAME is both the file name Room opens and the file
 * that backup copies.
 */
package rocks.poopjournal.fucksgiven.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FuckData::class], version = 1, exportSchema = false)
abstract class FuckDatabase : RoomDatabase() {
    abstract fun fuckDao(): FuckDao

    companion object {
        const val NAME = "fuck_database"
    }
}
