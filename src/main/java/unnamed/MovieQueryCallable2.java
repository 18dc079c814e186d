/*
 * Runs a prepared Room query against the movie database and turns every result row into a Movie2,
 * returning them as a list. call resolves each column's index by name once, then walks the cursor.
 * It reads numeric columns that may be NULL into boxed values and reads text columns as strings.
 * The cursor is closed on every path, while the query object stays held until finalize so call can
 * run again with the same bound arguments.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class MovieQueryCallable2 implements Callable {
    public final MovieDatabase database;
    public final RoomSQLiteQuery query;

    @Override
    public Object call() {
        MovieDatabase movieDatabase = this.database;
        // maybeCopy is false, so the cursor is read directly rather than copied into memory first,
        // and no cancellation signal is passed.
        Cursor d = DBUtil.query(movieDatabase.roomDatabase, this.query, false, null);
        try {
            // Each lookup throws if the result set lacks that column, so a query that omits any of
            // these columns fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(d, "roomId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(d, "");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(d, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(d, "hoCode");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(d, "hopk");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(d, "rating");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(d, "ratingDescription");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(d, "websiteUrl");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(d, "runTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(d, "displaySequence");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(d, "openingDate");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(d, "advanceBookingDate");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(d, "genreName");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(d, "customerRatingJson");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(d, "directorsJson");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(d, "actorsJson");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(d, "cinemaIdsJson");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(d, "cinemaIdsKey");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(d, "twitterTag");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(d, "synopsis");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(d, "trailerUrl");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(d, "customerTrailerRatingJson");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(d, "cinemaAttributeLinksJson");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(d, "averageRating");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(d, "landscapePosterUrl");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(d, "landscapeFallbackUrl");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(d, "censorRatingCdnUrlJson");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(d, "regionCode");
            // Sized to the row count so the list does not grow while it fills; an empty result
            // returns an empty list, not null.
            ArrayList arrayList = new ArrayList(d.getCount());
            while (d.moveToNext()) {
                // Cursor.getInt returns 0 for NULL, so numeric columns are checked with isNull
                // first: a runTime of NULL gives null, while 120 gives Integer 120. getString
                // already yields null for NULL text. Values are passed in the same order as the
                // column lookups above.
                arrayList.add(new Movie2(d.isNull(columnIndexOrThrow) ? null : Integer.valueOf(d.getInt(columnIndexOrThrow)), d.getString(columnIndexOrThrow2), d.getString(columnIndexOrThrow3), d.getString(columnIndexOrThrow4), d.getString(columnIndexOrThrow5), d.getString(columnIndexOrThrow6), d.getString(columnIndexOrThrow7), d.getString(columnIndexOrThrow8), d.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(d.getInt(columnIndexOrThrow9)), d.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(d.getInt(columnIndexOrThrow10)), d.isNull(columnIndexOrThrow11) ? null : Long.valueOf(d.getLong(columnIndexOrThrow11)), d.isNull(columnIndexOrThrow12) ? null : Long.valueOf(d.getLong(columnIndexOrThrow12)), d.getString(columnIndexOrThrow13), d.getString(columnIndexOrThrow14), d.getString(columnIndexOrThrow15), d.getString(columnIndexOrThrow16), d.getString(columnIndexOrThrow17), d.getString(columnIndexOrThrow18), d.getString(columnIndexOrThrow19), d.getString(columnIndexOrThrow20), d.getString(columnIndexOrThrow21), d.getString(columnIndexOrThrow22), d.getString(columnIndexOrThrow23), d.getString(columnIndexOrThrow24), d.getString(columnIndexOrThrow25), d.getString(columnIndexOrThrow26), d.getString(columnIndexOrThrow27), d.getString(columnIndexOrThrow28)));
            }
            return arrayList;
        } finally {
            // Runs even when a lookup or a Movie2 construction throws, so the cursor is not left
            // open.
            d.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's shared pool of RoomSQLiteQuery objects; it is released here
        // rather than in call so repeated calls can reuse it.
        this.query.release();
    }

    public MovieQueryCallable2(MovieDatabase movieDatabase, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = movieDatabase;
        this.query = roomSQLiteQuery;
    }
}
