/*
 * Marks an interface as a Room DAO; it declares no database operations.
 */
package unnamed

import androidx.room.Dao

@Dao
interface RoomDao2 {
}
