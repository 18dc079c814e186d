/*
 * Holds the Room database it is given in a public field and runs no queries.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Implementation of LoyaltyDao, which declares no queries.
 */
public final class LoyaltyDaoImpl implements LoyaltyDao {
    public final RoomDatabase database;

    public LoyaltyDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
