package rocks.poopjournal.fucksgiven.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One entry: its name and its day, as a count of days since 1970-01-01. */
@Entity(tableName = "fucks")
data class FuckData(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val date: Long,
)
