/*
 * Room entity for the sessionAttributes table, holding one attribute per row.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sessionAttributes")
data class AttributeRoomModel(
    @PrimaryKey(autoGenerate =  true)
    val roomId : Int? = null,
    val vistaId: String?,
    val description: String?,
    val shortName: String?,
    val displayPriority: Int?,
    val message: String?,
    val salesChannels: String?,
    val isPromoted : Boolean
)
