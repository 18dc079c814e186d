/*
 * An EntityInsertionAdapter holds the INSERT OR REPLACE statement. insertAll runs that statement
 * for each row inside one transaction. getById reads the first matching row through a pooled
 * RoomSQLiteQuery. Both methods assert that no suspending transaction is open on the calling
 * thread before they block on the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * SettingDao on the territorySettings table.
 */
public final class SettingDaoImpl implements SettingDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<TerritorySettingRoomModel> insertionAdapter;

    public SettingDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter compiles its statement once and rebinds it for each row it inserts.
        this.insertionAdapter = new EntityInsertionAdapter<TerritorySettingRoomModel>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row with an existing Id overwrite the stored settings instead
                // of failing on the primary key.
                return "INSERT OR REPLACE INTO `territorySettings` (`Id`,`settings`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TerritorySettingRoomModel value) {
                // bindString throws IllegalArgumentException for null, so both getters must return
                // non-null values.
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getSettings());
            }
        };
    }

    @Override
    public void insertAll(List<TerritorySettingRoomModel> settings) {
        database.assertNotSuspendingTransaction();
        // The transaction makes the batch all or nothing. An exception skips
        // setTransactionSuccessful, and endTransaction then rolls back every row.
        database.beginTransaction();
        try {
            insertionAdapter.insert(settings);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public TerritorySettingRoomModel getById(String id) {
        // acquire takes a pooled query with one argument slot; the release in finally returns it
        // to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM territorySettings WHERE Id = ?", 1);
        query.bindString(1, id);
        database.assertNotSuspendingTransaction();
        // maybeCopy false returns the database cursor directly rather than a copy.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // No match gives null; if several rows matched, only the first is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new TerritorySettingRoomModel(
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "Id")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "settings")));
        } finally {
            cursor.close();
            query.release();
        }
    }
}
