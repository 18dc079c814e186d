/*
 * Stores and watches the details kept for the next order through Room's low-level API. insert and
 * deleteAll each run in their own transaction, and observeAll turns Room's table invalidations
 * into a stream of the newest row. The insert adapter and delete statement are built once in the
 * constructor and reused on every call. A write through insert or deleteAll marks the table
 * changed, which makes every live observeAll subscription query again.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

/**
 * EntityDao on the customerDetailsForOrder table: the customer details kept for the next order.
 */
public final class CustomerDaoImpl implements EntityDao {
    private static final String TABLE = "customerDetailsForOrder";

    private final RoomDatabase database;
    private final EntityInsertionAdapter<ScreeningEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public CustomerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ScreeningEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing key replaces it instead of
                // failing; the placeholder order here must match the indexes that bind uses.
                return "INSERT OR REPLACE INTO `customerDetailsForOrder` (`firstName`,`lastName`,`email`,`phoneNumber`,`roomId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScreeningEntity value) {
                bindNullable(statement, 1, value.getFirstName());
                bindNullable(statement, 2, value.getLastName());
                bindNullable(statement, 3, value.getEmail());
                bindNullable(statement, 4, value.getPhoneNumber());
                // roomId is boxed; null is bound as SQL NULL rather than unboxed, which would
                // throw.
                if (value.getRoomId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getRoomId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM customerDetailsForOrder";
            }
        };
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Flowable<ScreeningEntity> observeAll() {
        // Emits the newest row once on subscribe and again after each change to the table; LATEST
        // backpressure keeps only the most recent unread row for a slow consumer.
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(TABLE) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitLatest(emitter);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // Cancelling the subscription removes the observer, so the tracker stops querying for
            // it.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first read comes after the observer is added, so a change made in between still
            // brings a later emission.
            emitLatest(emitter);
        }, BackpressureStrategy.LATEST);
    }

    private void emitLatest(FlowableEmitter<ScreeningEntity> emitter) {
        // The highest roomId counts as the newest row. An empty table emits nothing, so after
        // deleteAll subscribers keep the last row they saw.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM customerDetailsForOrder ORDER BY roomId DESC LIMIT 1", 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (cursor.moveToFirst() && !emitter.isCancelled()) {
                int roomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
                emitter.onNext(new ScreeningEntity(
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "firstName")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "lastName")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "email")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber")),
                        cursor.isNull(roomId) ? null : cursor.getInt(roomId)));
            }
        } finally {
            // The cursor is closed and the query released even if onNext throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(ScreeningEntity entity) {
        // endTransaction without setTransactionSuccessful rolls back, so an insert that throws
        // leaves the table unchanged.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after it ends, so
        // the next call can reuse it.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }
}
