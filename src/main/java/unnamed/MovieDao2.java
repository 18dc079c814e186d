/*
 * Holds the Room database given at construction in a public final field and nothing else.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * The film DAO's implementation: the database that MovieQueryCallable runs its query on.
 */
public final class MovieDao2 {
    public final RoomDatabase db;

    public MovieDao2(RoomDatabase db) {
        this.db = db;
    }
}
