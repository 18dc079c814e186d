/*
 * Holds the RoomDatabase in a public final field; RoomDao has no query methods to implement.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Implementation of RoomDao, which declares no queries.
 */
public final class RoomDaoImpl implements RoomDao {
    public final RoomDatabase database;

    public RoomDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
