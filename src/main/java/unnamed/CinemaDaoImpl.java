/*
 * Only keeps the database it is built with; with no queries declared, it does nothing else.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Implementation of CinemaDao, which declares no queries.
 */
public final class CinemaDaoImpl implements CinemaDao {
    public final RoomDatabase database;

    public CinemaDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
