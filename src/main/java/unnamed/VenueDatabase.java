/*
 * Holds the RoomDatabase passed in and exposes it as a final public field; it adds no behaviour of
 * its own.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Implementation of RoomDao2 (session attributes), which declares no queries; RoomListCallable
 * reads the attributes through its database.
 */
public final class VenueDatabase implements RoomDao2 {
    public final RoomDatabase roomDatabase;

    public VenueDatabase(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }
}
