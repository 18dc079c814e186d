package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The tip amounts offered at a cinema (table TipsConfigurationsTable).
 */
@Entity(tableName = "TipsConfigurationsTable")
data class SessionRoomModel(
    @PrimaryKey(autoGenerate = true)
    val roomId: Int? = null,
    val cinemaId: String?,
    val tipValues: String
)
