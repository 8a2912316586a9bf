/*
 * Room's access to the entries table: single and bulk inserts, clearing the table, and an observed
 * list that emits again whenever the table changes.
 */
package rocks.poopjournal.fucksgiven.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FuckDao {
    @Insert
    suspend fun insert(fuckData: FuckData)

    @Insert
    suspend fun insertAll(fucks: List<FuckData>)

    @Query("DELETE FROM fucks")
    suspend fun deleteAll()

    /** Newest day first; entries of one day in the order they were added. */
    @Query("SELECT * FROM fucks ORDER BY date DESC, id ASC")
    fun getAll(): Flow<List<FuckData>>
}
