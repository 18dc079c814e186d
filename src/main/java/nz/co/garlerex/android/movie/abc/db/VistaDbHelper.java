/*
 * Opens the app's SQLite database through OrmLite, building every persistent table on a fresh
 * install and stepping older schemas forward to version 11 on upgrade. onCreate makes all ten
 * tables straight from their annotated classes. onUpgrade is a chain of independent checks, each
 * guarded by oldVersion below its step number, so a database several versions behind runs every
 * later step in ascending order. onOpen turns on foreign-key enforcement for writable connections
 * each time the database is opened. SQL errors during table creation are rethrown unchecked, so a
 * failed create or upgrade aborts opening the database.
 */
package nz.co.garlerex.android.movie.abc.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import nz.co.garlerex.android.movie.abc.models.persistent.Booking;
import nz.co.garlerex.android.movie.abc.models.persistent.BookingCollectionStatusDao;
import nz.co.garlerex.android.movie.abc.models.persistent.BookingDetail;
import nz.co.garlerex.android.movie.abc.models.persistent.Cinema;
import nz.co.garlerex.android.movie.abc.models.persistent.Customer;
import nz.co.garlerex.android.movie.abc.models.persistent.Film;
import nz.co.garlerex.android.movie.abc.models.persistent.InAppMessageDao;
import nz.co.garlerex.android.movie.abc.models.persistent.JsonBlob;
import nz.co.garlerex.android.movie.abc.models.persistent.Seat;
import nz.co.garlerex.android.movie.abc.models.persistent.Session;

public class VistaDbHelper extends OrmLiteSqliteOpenHelper {

    // name of the database file for our application
    private static final String DATABASE_NAME = "vistaMobileDatabase.db";

    // keep track of database versions
    private static final int DATABASE_VERSION = 11;

    /**
     * The null cursor factory gives the default cursors; when the stored schema version is below
     * DATABASE_VERSION the base helper calls onUpgrade, and on a new file it calls onCreate.
     */
    public VistaDbHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when no database file exists, in which case onUpgrade is skipped entirely, so this
     * list must already include every table that the upgrade steps add.
     */
    @Override
    /**
     * Creates the database tables in the given data source.
     */
    public void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Booking.class);
            TableUtils.createTable(connectionSource, Cinema.class);
            TableUtils.createTable(connectionSource, Film.class);
            TableUtils.createTable(connectionSource, Session.class);
            TableUtils.createTable(connectionSource, Seat.class);
            TableUtils.createTable(connectionSource, Customer.class);
            TableUtils.createTable(connectionSource, JsonBlob.class);
            TableUtils.createTable(connectionSource, BookingDetail.class);
            TableUtils.createTable(connectionSource, InAppMessageDao.class);
            TableUtils.createTable(connectionSource, BookingCollectionStatusDao.class);
        } catch (final SQLException e) {
            // The overridden signature cannot throw the checked SQLException, so it is wrapped and
            // propagates out of database opening.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onOpen(final SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            // Enable foreign key constraints
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    /**
     * Example: a database at version 7 skips the steps for 2, 3, 5, 6 and 7, then runs those for
     * 9, 10 and 11 in that order; versions 4 and 8 have no step of their own.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource,
        final int oldVersion, final int newVersion) {

        // Version 2: Added loyalty points to the booking table.
        if (oldVersion < 2) {
            // Added columns are nullable REAL, so bookings that already exist read NULL for all
            // three.
            database.execSQL("ALTER TABLE `booking` ADD COLUMN loyaltyPointsRedeemed REAL;");
            database.execSQL("ALTER TABLE `booking` ADD COLUMN loyaltyPointsEarned REAL;");
            database.execSQL("ALTER TABLE `booking` ADD COLUMN loyaltyPointsBalance REAL;");
        }

        // Version 3: Added JsonBlob table.
        if (oldVersion < 3) {
            try {
                TableUtils.createTable(connectionSource, JsonBlob.class);
            } catch (final SQLException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        // Version 5: Added BookingDetail table.
        if (oldVersion < 5) {
            try {
                TableUtils.createTable(connectionSource, BookingDetail.class);
            } catch (final SQLException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        // Version 6: Added vistaTransactionId column to BookingDetail table
        if (oldVersion < 6) {
            database.execSQL("ALTER TABLE `bookingdetail` ADD COLUMN vistaTransactionId INTEGER;");
        }

        // Version 7: Added bookingSource column to BookingDetail table
        if (oldVersion < 7) {
            database.execSQL("ALTER TABLE `bookingdetail` ADD COLUMN bookingSource INTEGER;");
        }

        // Version 9: Renaming (from version 8) or creating the in-app messages table.
        // Adding BookingCollectionStatusDao table.
        if (oldVersion < 9) {
            try {
                // Only a version 8 database already holds the messages table under its older name;
                // every earlier version never had it and gets a fresh table instead.
                if (oldVersion == 8) {
                    database.execSQL("ALTER TABLE inappmessagedaomodel RENAME TO in_app_messages");
                } else {
                    TableUtils.createTable(connectionSource, InAppMessageDao.class);
                }
                TableUtils.createTable(connectionSource, BookingCollectionStatusDao.class);
            } catch (final SQLException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        // Version 10: Recreate the booking collection status table, copying its rows across.
        if (oldVersion < 10) {
            try {
                // The table is renamed, recreated from the current class definition, refilled and
                // the old copy dropped. For databases below version 9 the previous step has just
                // created it empty, so no rows are copied. SELECT * copies by position, so the old
                // and new tables must have the same column count and order.
                database.execSQL("ALTER TABLE booking_collection_statuses RENAME TO booking_collection_statuses_temp");
                TableUtils.createTable(connectionSource, BookingCollectionStatusDao.class);
                database.execSQL("INSERT INTO booking_collection_statuses SELECT * FROM booking_collection_statuses_temp");
                database.execSQL("DROP TABLE booking_collection_statuses_temp");
            } catch (final SQLException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        // Version 11: Added updated column to BookingDetail table.
        if (oldVersion < 11) {
            // The column name is formatted into the statement; rows that already exist get NULL
            // for it.
            final String sql = String.format("ALTER TABLE `bookingdetail` " +
                "ADD COLUMN %s BOOLEAN;", "updated");
            database.execSQL(sql);
        }
    }
}
