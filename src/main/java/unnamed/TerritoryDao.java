/*
 * Holds two Room statements for the territories table: an insert adapter that writes id and title,
 * replacing conflicting rows, and a shared statement that deletes every row. Both are built once
 * against the given database.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TerritoryDao implements TerritoryDataAccess {
    public final EntityInsertionAdapter<TerritoryEntity> __insertionAdapterOfTerritoryEntity;
    public final RoomDatabase __db;
    public final SharedSQLiteStatement deleteAllTerritoryEntries;

    public TerritoryDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTerritoryEntity = new EntityInsertionAdapter<TerritoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `territories` (`Id`,`title`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TerritoryEntity value) {
                // Parameter 1 is Id and 2 is title, in column order; a null field binds SQL NULL
                // instead of calling bindString.
                if ((value.id == null)) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if ((value.title == null)) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
            }
        };
        this.deleteAllTerritoryEntries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause every territory row is removed.
                final String _query = "DELETE from territories";
                return _query;
            }
        };
    }
}
