/*
 * Wraps one RoomDatabase in a public final field set by the constructor and has no methods of its
 * own.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * The film list DAO's implementation: the database that MovieQueryCallable2 runs its query on.
 */
public final class MovieDatabase {
    public final RoomDatabase roomDatabase;

    public MovieDatabase(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
