package unnamed

import androidx.room.Dao

/**
 * The settings of each territory (table territorySettings).
 */
@Dao
interface SettingDao {
    /** Stores each row, replacing a stored row with the same Id. */
    fun insertAll(settings: List<TerritorySettingRoomModel>)

    /** The row of the territory, or null. */
    fun getById(id: String): TerritorySettingRoomModel?
}
