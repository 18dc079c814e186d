/*
 * Holds the RoomDatabase in a public final field and does nothing else.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Implementation of RegionDao, which declares no queries.
 */
public final class RegionDaoImpl implements RegionDao {
    public final RoomDatabase database;

    public RegionDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
