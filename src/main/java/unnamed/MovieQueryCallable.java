/*
 * Runs a prepared Room query and maps the first result row, if any, to a Movie2, or returns null
 * when no row comes back. call finds every column index by name first, then reads each column from
 * the first row, boxing numeric columns so SQL NULL stays null, and passes all values to the
 * Movie2 constructor in a fixed order. The cursor is closed in every case, and the query object is
 * released only when this callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call's result reaches callers as Object and must be cast to Movie2.
 */
public class MovieQueryCallable implements Callable {
    /**
     * Supplies the database through its db field.
     */
    public final MovieDao2 dao;
    /**
     * Owned by this callable until finalize releases it; it must stay unreleased while call may
     * still run.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores both references as given; the query does not run until call.
     */
    public MovieQueryCallable(MovieDao2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // Reads from the DAO's database without copying the cursor and without a cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.db, this.query, false, null);
        try {
            Movie2 movie2;
            // Each lookup throws IllegalArgumentException if the result set lacks that column, so
            // the query must select every column named here; such an exception still passes
            // through the finally block, which closes the cursor.
            int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            int unnamedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int hoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hoCode");
            int hopkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hopk");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int ratingDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ratingDescription");
            int websiteUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "websiteUrl");
            int runTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "runTime");
            int displaySequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displaySequence");
            int openingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openingDate");
            int advanceBookingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "advanceBookingDate");
            int genreNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genreName");
            int customerRatingJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingJson");
            int directorsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directorsJson");
            int actorsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actorsJson");
            int cinemaIdsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cinemaIdsJson");
            int cinemaIdsKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cinemaIdsKey");
            int twitterTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitterTag");
            int synopsisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "synopsis");
            int trailerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerUrl");
            int customerTrailerRatingJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerTrailerRatingJson");
            int cinemaAttributeLinksJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cinemaAttributeLinksJson");
            int averageRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "averageRating");
            int landscapePosterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "landscapePosterUrl");
            int landscapeFallbackUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "landscapeFallbackUrl");
            int censorRatingCdnUrlJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "censorRatingCdnUrlJson");
            int regionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionCode");
            // Only the first row is read; extra rows are ignored, and an empty result gives null.
            if (cursor.moveToFirst()) {
                // Numeric columns are checked with isNull first because getInt and getLong cannot
                // express NULL, so a NULL roomId becomes a null Integer.
                Integer roomId = cursor.isNull(roomIdIndex) ? null : Integer.valueOf(cursor.getInt(roomIdIndex));
                String unnamedColumn = cursor.getString(unnamedColumnIndex);
                String title = cursor.getString(titleIndex);
                String hoCode = cursor.getString(hoCodeIndex);
                String hopk = cursor.getString(hopkIndex);
                String rating = cursor.getString(ratingIndex);
                String ratingDescription = cursor.getString(ratingDescriptionIndex);
                String websiteUrl = cursor.getString(websiteUrlIndex);
                Integer runTime = cursor.isNull(runTimeIndex) ? null : Integer.valueOf(cursor.getInt(runTimeIndex));
                Integer displaySequence = cursor.isNull(displaySequenceIndex) ? null : Integer.valueOf(cursor.getInt(displaySequenceIndex));
                Long openingDate = cursor.isNull(openingDateIndex) ? null : Long.valueOf(cursor.getLong(openingDateIndex));
                Long advanceBookingDate = cursor.isNull(advanceBookingDateIndex) ? null : Long.valueOf(cursor.getLong(advanceBookingDateIndex));
                String genreName = cursor.getString(genreNameIndex);
                String customerRatingJson = cursor.getString(customerRatingJsonIndex);
                String directorsJson = cursor.getString(directorsJsonIndex);
                String actorsJson = cursor.getString(actorsJsonIndex);
                String cinemaIdsJson = cursor.getString(cinemaIdsJsonIndex);
                String cinemaIdsKey = cursor.getString(cinemaIdsKeyIndex);
                String twitterTag = cursor.getString(twitterTagIndex);
                String synopsis = cursor.getString(synopsisIndex);
                String trailerUrl = cursor.getString(trailerUrlIndex);
                String customerTrailerRatingJson = cursor.getString(customerTrailerRatingJsonIndex);
                String cinemaAttributeLinksJson = cursor.getString(cinemaAttributeLinksJsonIndex);
                String averageRating = cursor.getString(averageRatingIndex);
                String landscapePosterUrl = cursor.getString(landscapePosterUrlIndex);
                String landscapeFallbackUrl = cursor.getString(landscapeFallbackUrlIndex);
                String censorRatingCdnUrlJson = cursor.getString(censorRatingCdnUrlJsonIndex);
                String regionCode = cursor.getString(regionCodeIndex);
                // Arguments are positional and must follow the Movie2 constructor's parameter
                // order; swapping two String columns would still compile but put data in the wrong
                // fields.
                movie2 = new Movie2(roomId, unnamedColumn, title, hoCode, hopk, rating, ratingDescription, websiteUrl, runTime, displaySequence, openingDate, advanceBookingDate, genreName, customerRatingJson, directorsJson, actorsJson, cinemaIdsJson, cinemaIdsKey, twitterTag, synopsis, trailerUrl, customerTrailerRatingJson, cinemaAttributeLinksJson, averageRating, landscapePosterUrl, landscapeFallbackUrl, censorRatingCdnUrlJson, regionCode);
            } else {
                movie2 = null;
            }

            return movie2;
        } finally {
            // Runs on success, on an empty result and on any exception alike, so the cursor never
            // leaks from this method.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's shared pool once this callable is garbage-collected;
        // releasing it earlier while call can still run would let the pool hand it to someone
        // else.
        this.query.release();
    }
}
