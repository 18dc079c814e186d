/*
 * Room table row holding settings text, keyed by a string Id.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
		tableName = "territorySettings"
)
data class TerritorySettingRoomModel(@PrimaryKey val Id: String, val settings: String)
