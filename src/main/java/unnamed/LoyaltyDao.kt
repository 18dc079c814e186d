package unnamed

import androidx.room.Dao

/**
 * Room DAO that declares no queries; nothing in the app calls one yet.
 */
@Dao
interface LoyaltyDao
