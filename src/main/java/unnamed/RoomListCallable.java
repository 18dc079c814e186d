/*
 * Runs a prepared Room query against the venue database and maps every row into an
 * AttributeRoomModel, returning them in an ArrayList sized to the row count. call resolves all
 * eight column indexes before reading any row, so a missing column fails with
 * IllegalArgumentException up front, then walks the cursor once. The cursor is closed on every
 * path, while the query is released only in finalize, so call can run more than once on the same
 * instance.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class RoomListCallable implements Callable {

    @Override
    public void finalize() {
        query.release();
    }

    public final RoomSQLiteQuery query;
    public final VenueDatabase database;

    public RoomListCallable(final VenueDatabase database,RoomSQLiteQuery query){
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(database.roomDatabase,query,false,null);
        try {
            int roomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            int vistaId = CursorUtil.getColumnIndexOrThrow(cursor, "vistaId");
            int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int shortName = CursorUtil.getColumnIndexOrThrow(cursor, "shortName");
            int displayPriority = CursorUtil.getColumnIndexOrThrow(cursor, "displayPriority");
            int message = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int salesChannels = CursorUtil.getColumnIndexOrThrow(cursor, "salesChannels");
            int isPromoted = CursorUtil.getColumnIndexOrThrow(cursor, "isPromoted");
            ArrayList<AttributeRoomModel> result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The isNull checks keep a SQL NULL as null for the two Integer fields; getInt
                // alone would give 0 instead.
                Integer roomIdRecord = cursor.isNull(roomId) ? null : Integer.valueOf(cursor.getInt(roomId));
                // String columns need no check, as getString returns null for a NULL value.
                String vistaIdRecord = cursor.getString(vistaId);
                String descriptionRecord = cursor.getString(description);
                String shortNameRecord = cursor.getString(shortName);
                Integer displayPriorityRecord = cursor.isNull(displayPriority) ? null : Integer.valueOf(cursor.getInt(displayPriority));
                String messageRecord = cursor.getString(message);
                String salesChannelsRecord = cursor.getString(salesChannels);
                // Any nonzero stored value is true, so 1 or 5 both give true and 0 gives false.
                boolean isPromotedRecord = cursor.getInt(isPromoted) != 0;
                AttributeRoomModel record = new AttributeRoomModel(roomIdRecord,vistaIdRecord,descriptionRecord,shortNameRecord,displayPriorityRecord,messageRecord,salesChannelsRecord,isPromotedRecord);
                result.add(record);
            }
            return result;
        }finally {
            cursor.close();
        }
    }
}
