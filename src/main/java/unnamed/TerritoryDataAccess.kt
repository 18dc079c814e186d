/*
 * Marks an empty interface as a Room DAO; it declares no queries.
 */
package unnamed

import androidx.room.Dao

@Dao
interface TerritoryDataAccess
