/*
 * Passes the DAO's observed entry list and single inserts straight through to view models.
 */
package rocks.poopjournal.fucksgiven.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FuckRepository @Inject constructor(private val fuckDao: FuckDao) {
    val allFucks: Flow<List<FuckData>> = fuckDao.getAll()

    suspend fun insert(fuckData: FuckData) = fuckDao.insert(fuckData)
}
