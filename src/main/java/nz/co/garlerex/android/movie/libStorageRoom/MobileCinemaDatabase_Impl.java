/*
 * Defines the Room database for a cinema app: nine tables, their schema checks, and lazily built
 * data-access objects that all share this database. When Room opens the file it goes through
 * createOpenHelper. The delegate there creates or drops the tables and checks the on-disk schema
 * against the expected one, and onOpen records the live connection. The same nine table names are
 * repeated in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, so a table added or renamed in one place must be changed in all five. Every
 * DAO getter shares one lock (this instance) and builds its object at most once.
 */
package nz.co.garlerex.android.movie.libStorageRoom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.VenueDatabase;
import unnamed.TicketDao;
import unnamed.TicketDaoImpl;
import unnamed.TerritoryDataAccess;
import unnamed.TerritoryDao;
import unnamed.RegionDao;
import unnamed.RegionDaoImpl;
import unnamed.RoomDao;
import unnamed.RoomDaoImpl;
import unnamed.LoyaltyDao;
import unnamed.LoyaltyDaoImpl;
import unnamed.SettingDao;
import unnamed.SettingDaoImpl;
import unnamed.EntityDao;
import unnamed.CustomerDaoImpl;
import unnamed.CinemaDao;
import unnamed.CinemaDaoImpl;
import unnamed.RoomDao2;

/**
 * Concrete database class. All DAO instances it hands out are built with this object as their
 * database, so they run their queries through this class's open helper and transactions.
 */
public final class MobileCinemaDatabase_Impl extends MobileCinemaDatabase {
    public static final int ZERO = 0;
    /**
     * Stays null until ticketDao() first runs. It is volatile so the lock-free read in the getter
     * sees a fully constructed object once another thread has published it.
     */
    public volatile TicketDao _ticketDao;
    /**
     * Filled by customerDao() with a CustomerDaoImpl. It stays that same instance for the life of
     * this database.
     */
    public volatile EntityDao _customerDao;

    /**
     * Filled by cinemaDao() on first call. It is read without the lock and written only while
     * holding the monitor of this.
     */
    public volatile CinemaDao _cinemaDao;

    /**
     * Filled by sessionDao(), which stores a VenueDatabase built over this instance.
     */
    public volatile RoomDao2 _sessionDao;

    /**
     * Filled by bookingDao(), which stores a RoomDaoImpl.
     */
    public volatile RoomDao _bookingDao;

    /**
     * Filled by loyaltyDao() on first use.
     */
    public volatile LoyaltyDao _loyaltyDao;

    /**
     * Filled by settingDao() on first use.
     */
    public volatile SettingDao _settingDao;

    /**
     * Filled by orderDao(), which stores a TerritoryDao under this field's declared type.
     */
    public volatile TerritoryDataAccess _orderDao;

    /**
     * Filled by regionDao() on first use.
     */
    public volatile RegionDao _regionDao;


    /**
     * Double-checked lazy getter: the first caller creates the object, and every later caller gets
     * that same object back.
     */
    @Override
    public RoomDao2 sessionDao() {
        RoomDao2 attributeDao;
        // Fast path with no lock. After publication, calls return here without contending for the
        // monitor.
        if (this._sessionDao != null) {
            return this._sessionDao;
        }
        // The lock is this database object itself, so all nine getters serialize against each
        // other during first creation, not just this one.
        synchronized (this) {
            // Re-checked under the lock because another thread may have created the object between
            // the unlocked read and acquiring the monitor. Without it, two instances could be
            // built and one overwritten.
            if (this._sessionDao == null) {
                this._sessionDao = new VenueDatabase(this);
            }
            // Copied into a local inside the lock so the value returned is the one seen while
            // holding the monitor.
            attributeDao = this._sessionDao;
        }
        return attributeDao;
    }

    /**
     * Empties every entity table but keeps room_master_table, so the stored identity hash survives
     * and the next open still validates against the same schema.
     */
    @Override
    public void clearAllTables() {
        // Room's base class rejects this call on the main thread, because the deletes, checkpoint
        // and vacuum below all block on disk I/O.
        super.assertNotMainThread();
        // Opens or reuses the writable connection before the transaction starts. Both the deletes
        // and the post-transaction maintenance run on this one handle.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All nine deletes share one transaction, so a failure partway leaves every table as
            // it was instead of half cleared.
            super.beginTransaction();
            // The shown schema declares no foreign keys (every foreign-key set in onValidateSchema
            // is empty), so the order of these deletes is not constrained by references.
            _db.execSQL("DELETE FROM `sessionAttributes`");
            _db.execSQL("DELETE FROM `customerDetailsForOrder`");
            _db.execSQL("DELETE FROM `ticketTypes`");
            _db.execSQL("DELETE FROM `discounts`");
            _db.execSQL("DELETE FROM `tickets`");
            _db.execSQL("DELETE FROM `films`");
            _db.execSQL("DELETE FROM `territories`");
            _db.execSQL("DELETE FROM `territorySettings`");
            _db.execSQL("DELETE FROM `TipsConfigurationsTable`");
            // Marked successful only after the last delete. If any execSQL throws, endTransaction
            // in the finally block rolls the whole batch back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction is always closed
            // before the maintenance steps.
            super.endTransaction();
            // A FULL checkpoint writes the write-ahead log back into the main database file. The
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction. If clearAllTables was called
            // within an outer transaction, that transaction is still active after endTransaction,
            // so the vacuum is skipped rather than failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that watches these tables for changes so observers can be told when they
     * are modified.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked. The trailing table
        // names must match the created tables exactly, otherwise writes to an unlisted table would
        // not notify observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "sessionAttributes", "customerDetailsForOrder", "ticketTypes", "discounts", "tickets", "films", "territories", "territorySettings", "TipsConfigurationsTable");
    }

    /**
     * Wires Room's open helper to a delegate that knows this schema, then asks the configured
     * factory for the SQLite helper that actually opens the file.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with schema version 34. Room compares this number with the version
        // stored in the file to decide between creating, migrating or opening the database as is.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {

            // Runs only when a new database is being created. IF NOT EXISTS lets a statement pass
            // without error if a table of that name is already present.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // roomId has no NOT NULL, so it is a nullable INTEGER PRIMARY KEY. Inserting null
                // into it makes SQLite assign the next rowid, and AUTOINCREMENT keeps that value
                // from reusing a deleted row's id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sessionAttributes` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT, `vistaId` TEXT, `description` TEXT, `shortName` TEXT, `displayPriority` INTEGER, `message` TEXT, `salesChannels` TEXT, `isPromoted` INTEGER NOT NULL)");
                // The primary key column is declared last here. Column position does not affect
                // validation, which compares columns by name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `customerDetailsForOrder` (`firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumber` TEXT, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // Unlike the other autoincrement keys, id here is declared NOT NULL, which is why
                // its validation entry below has notNull set to true.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ticketTypes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticketTypeCode` TEXT NOT NULL, `areaCategoryCode` TEXT, `description` TEXT NOT NULL, `isPackage` INTEGER NOT NULL, `isRedemption` INTEGER NOT NULL, `isComplimentary` INTEGER NOT NULL, `priceInCents` INTEGER NOT NULL, `thirdPartyMembershipName` TEXT, `isThirdPartyMemberTicket` INTEGER NOT NULL, `surchargeAmount` INTEGER NOT NULL, `isAvailableForLoyaltyMembersOnly` INTEGER NOT NULL, `isAvailableAsLoyaltyRecognitionOnly` INTEGER NOT NULL, `loyaltyRecognitionId` TEXT, `loyaltyBalanceTypeId` TEXT, `loyaltyQuantityAvailable` INTEGER NOT NULL, `loyaltyPointsCost` REAL NOT NULL, `quantityAvailablePerOrder` INTEGER NOT NULL, `barcode` TEXT, `barcodePin` TEXT, `bookingFeeOverrideCents` INTEGER, `sessionId` TEXT NOT NULL, `cinemaId` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `showToNonMembers` INTEGER NOT NULL, `bookingFeeCents` INTEGER, `isSubscriptionTicket` INTEGER NOT NULL, `subscriptionIds` TEXT NOT NULL)");
                // The id key is nullable and declared last, so a row inserted without an id gets a
                // generated one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `discounts` (`code` TEXT NOT NULL, `description` TEXT, `priceToUseInCents` INTEGER NOT NULL, `loyaltyPointsCost` REAL NOT NULL, `isLoyaltyOnly` INTEGER NOT NULL, `maxAvailable` INTEGER, `ticketTypeId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // Uses a TEXT primary key declared at table level. Ids must be supplied by the
                // caller, since SQLite does not generate TEXT keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id` TEXT NOT NULL, `ticketTypeId` TEXT NOT NULL, `priceCents` INTEGER NOT NULL, `barcode` TEXT, `dealDefinitionId` TEXT, `orderId` TEXT NOT NULL, `pin` TEXT, `amountSavedCents` INTEGER, PRIMARY KEY(`id`))");
                // Every column except the surrogate key roomId, id and title accepts null. The
                // separate id TEXT column is not a key, so duplicate id values are allowed by this
                // schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `films` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `hoCode` TEXT, `hopk` TEXT, `rating` TEXT, `ratingDescription` TEXT, `websiteUrl` TEXT, `runTime` INTEGER, `displaySequence` INTEGER, `openingDate` INTEGER, `advanceBookingDate` INTEGER, `genreName` TEXT, `customerRatingJson` TEXT, `directorsJson` TEXT, `actorsJson` TEXT, `cinemaIdsJson` TEXT, `cinemaIdsKey` TEXT, `twitterTag` TEXT, `synopsis` TEXT, `trailerUrl` TEXT, `customerTrailerRatingJson` TEXT, `cinemaAttributeLinksJson` TEXT, `averageRating` TEXT, `landscapePosterUrl` TEXT, `landscapeFallbackUrl` TEXT, `censorRatingCdnUrlJson` TEXT, `regionCode` TEXT)");
                // The key column is spelled Id with a capital I. Validation below uses the same
                // spelling, so changing the case in one place would fail the schema check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `territories` (`Id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`Id`))");
                // Shares the Id key shape of territories. The settings column is stored as a
                // single non-null TEXT value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `territorySettings` (`Id` TEXT NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`Id`))");
                // tipValues is NOT NULL while cinemaId may be null. The key follows the same
                // nullable autoincrement pattern as sessionAttributes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TipsConfigurationsTable` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT, `cinemaId` TEXT, `tipValues` TEXT NOT NULL)");
                // Room's bookkeeping table. It holds the identity hash Room uses to detect a
                // database file whose schema does not match this class.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE against a fixed id keeps at most one row. It writes the same
                // hash string that is passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fd8ce7948f1a489b0ccc305c5daac89')");
            }

            // Called when Room falls back to recreating the database. It drops the same nine
            // tables that createAllTables makes, and room_master_table is not dropped here.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS keeps the drop from failing on a file where a table was never created.
                _db.execSQL("DROP TABLE IF EXISTS `sessionAttributes`");
                _db.execSQL("DROP TABLE IF EXISTS `customerDetailsForOrder`");
                _db.execSQL("DROP TABLE IF EXISTS `ticketTypes`");
                _db.execSQL("DROP TABLE IF EXISTS `discounts`");
                _db.execSQL("DROP TABLE IF EXISTS `tickets`");
                _db.execSQL("DROP TABLE IF EXISTS `films`");
                _db.execSQL("DROP TABLE IF EXISTS `territories`");
                _db.execSQL("DROP TABLE IF EXISTS `territorySettings`");
                _db.execSQL("DROP TABLE IF EXISTS `TipsConfigurationsTable`");
                // mCallbacks may be null when no callbacks were registered, so the loop is
                // guarded.
                if (MobileCinemaDatabase_Impl.this.mCallbacks != null) {
                    int _size = MobileCinemaDatabase_Impl.this.mCallbacks.size();
                    // Indexed loop over a size read once. Each registered callback is told about
                    // the destructive migration on this same connection.
                    for (int _i = 0; _i < _size; _i++) {
                        MobileCinemaDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Only forwards the creation event to registered callbacks. It creates no tables
            // itself.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // The same null guard as in dropAllTables, since registering callbacks is
                // optional.
                if (MobileCinemaDatabase_Impl.this.mCallbacks != null) {
                    int _size = MobileCinemaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MobileCinemaDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time the database is opened, after any creation or migration.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored first so the tracker and any callback that reaches back
                // into the database find it already set.
                MobileCinemaDatabase_Impl.this.mDatabase = _db;
                // Hands the open connection to the invalidation tracker so it can start recording
                // table changes. It must run before observers rely on notifications.
                MobileCinemaDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // User callbacks run last, when the database and tracker are both ready.
                if (MobileCinemaDatabase_Impl.this.mCallbacks != null) {
                    int _size = MobileCinemaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MobileCinemaDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before a migration. It removes the sync triggers of any full-text-search
            // tables, so migration statements run on tables without those triggers.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No post-migration work is done here. The schema shown declares no full-text-search
            // tables or views whose triggers would need rebuilding.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected description of each table, reads the real one from the file, and
            // returns a failure on the first difference. Tables after a mismatch are not checked.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Map capacity equals the column count, 8 here. The map keys must be the exact
                // column names used in the CREATE statement.
                HashMap<String, TableInfo.Column> _columnsSessionAttributes = new HashMap<>(8);
                // The arguments are name, type, notNull, primary-key position and default. The
                // roomId key was created without NOT NULL, giving false, and as the only key
                // column it has position 1.
                _columnsSessionAttributes.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 1, null, 1));
                _columnsSessionAttributes.put("vistaId", new TableInfo.Column("vistaId", "TEXT", false, 0, null, 1));
                _columnsSessionAttributes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsSessionAttributes.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
                _columnsSessionAttributes.put("displayPriority", new TableInfo.Column("displayPriority", "INTEGER", false, 0, null, 1));
                _columnsSessionAttributes.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                _columnsSessionAttributes.put("salesChannels", new TableInfo.Column("salesChannels", "TEXT", false, 0, null, 1));
                // isPromoted is declared NOT NULL, so notNull is true, and position 0 marks a
                // column outside the primary key.
                _columnsSessionAttributes.put("isPromoted", new TableInfo.Column("isPromoted", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are declared. The empty sets must still equal what is
                // read from the file, so adding an index to the table alone would fail validation.
                HashSet<TableInfo.ForeignKey> _foreignKeysSessionAttributes = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSessionAttributes = new HashSet<>(0);
                TableInfo _infoSessionAttributes = new TableInfo("sessionAttributes", _columnsSessionAttributes, _foreignKeysSessionAttributes, _indicesSessionAttributes);
                // Reads the live table's columns, keys and indices from the open file so they can
                // be compared with the expected description.
                TableInfo _existingSessionAttributes = TableInfo.read(_db, "sessionAttributes");
                // Any difference in a column's name, type, nullability or key position, or in
                // foreign keys or indices, makes the two descriptions unequal.
                if (!_infoSessionAttributes.equals(_existingSessionAttributes)) {
                    // The failure message names the table and its model class and prints both the
                    // expected and the found descriptions, which is the main aid for finding the
                    // difference.
                    return new RoomOpenHelper.ValidationResult(false, "sessionAttributes(nz.co.garlerex.android.movie.libStorageRoom.attributes.AttributeRoomModel).\n Expected:\n" + _infoSessionAttributes + "\n Found:\n" + _existingSessionAttributes);
                }
                // Five columns. All four contact fields are nullable TEXT, so their notNull flags
                // are false.
                HashMap<String, TableInfo.Column> _columnsCustomerDetailsForOrder = new HashMap<>(5);
                _columnsCustomerDetailsForOrder.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsCustomerDetailsForOrder.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsCustomerDetailsForOrder.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsCustomerDetailsForOrder.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                // The key is listed last, mirroring the CREATE statement. Because lookup is by
                // name, the order of these put calls does not matter.
                _columnsCustomerDetailsForOrder.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCustomerDetailsForOrder = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCustomerDetailsForOrder = new HashSet<>(0);
                TableInfo _infoCustomerDetailsForOrder = new TableInfo("customerDetailsForOrder", _columnsCustomerDetailsForOrder, _foreignKeysCustomerDetailsForOrder, _indicesCustomerDetailsForOrder);
                TableInfo _existingCustomerDetailsForOrder = TableInfo.read(_db, "customerDetailsForOrder");
                if (!_infoCustomerDetailsForOrder.equals(_existingCustomerDetailsForOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "customerDetailsForOrder(nz.co.garlerex.android.movie.libStorageRoom.customers.CustomerDetailsRoomModel).\n Expected:\n" + _infoCustomerDetailsForOrder + "\n Found:\n" + _existingCustomerDetailsForOrder);
                }
                // Twenty-eight expected columns, matching the twenty-eight in the CREATE statement
                // for ticketTypes.
                HashMap<String, TableInfo.Column> _columnsTicketTypes = new HashMap<>(28);
                // Here notNull is true because this key was created with NOT NULL, unlike the
                // nullable autoincrement keys in the other tables.
                _columnsTicketTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTicketTypes.put("ticketTypeCode", new TableInfo.Column("ticketTypeCode", "TEXT", true, 0, null, 1));
                _columnsTicketTypes.put("areaCategoryCode", new TableInfo.Column("areaCategoryCode", "TEXT", false, 0, null, 1));
                _columnsTicketTypes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsTicketTypes.put("isPackage", new TableInfo.Column("isPackage", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("isRedemption", new TableInfo.Column("isRedemption", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("isComplimentary", new TableInfo.Column("isComplimentary", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("priceInCents", new TableInfo.Column("priceInCents", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("thirdPartyMembershipName", new TableInfo.Column("thirdPartyMembershipName", "TEXT", false, 0, null, 1));
                _columnsTicketTypes.put("isThirdPartyMemberTicket", new TableInfo.Column("isThirdPartyMemberTicket", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("surchargeAmount", new TableInfo.Column("surchargeAmount", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("isAvailableForLoyaltyMembersOnly", new TableInfo.Column("isAvailableForLoyaltyMembersOnly", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("isAvailableAsLoyaltyRecognitionOnly", new TableInfo.Column("isAvailableAsLoyaltyRecognitionOnly", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("loyaltyRecognitionId", new TableInfo.Column("loyaltyRecognitionId", "TEXT", false, 0, null, 1));
                _columnsTicketTypes.put("loyaltyBalanceTypeId", new TableInfo.Column("loyaltyBalanceTypeId", "TEXT", false, 0, null, 1));
                _columnsTicketTypes.put("loyaltyQuantityAvailable", new TableInfo.Column("loyaltyQuantityAvailable", "INTEGER", true, 0, null, 1));
                // REAL matches the declared type. Changing the entity field to an integer type
                // would change the read type and fail this check.
                _columnsTicketTypes.put("loyaltyPointsCost", new TableInfo.Column("loyaltyPointsCost", "REAL", true, 0, null, 1));
                _columnsTicketTypes.put("quantityAvailablePerOrder", new TableInfo.Column("quantityAvailablePerOrder", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
                _columnsTicketTypes.put("barcodePin", new TableInfo.Column("barcodePin", "TEXT", false, 0, null, 1));
                // Nullable INTEGER, so a ticket type can have no override value. bookingFeeCents
                // below follows the same rule.
                _columnsTicketTypes.put("bookingFeeOverrideCents", new TableInfo.Column("bookingFeeOverrideCents", "INTEGER", false, 0, null, 1));
                _columnsTicketTypes.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
                _columnsTicketTypes.put("cinemaId", new TableInfo.Column("cinemaId", "TEXT", true, 0, null, 1));
                _columnsTicketTypes.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("showToNonMembers", new TableInfo.Column("showToNonMembers", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("bookingFeeCents", new TableInfo.Column("bookingFeeCents", "INTEGER", false, 0, null, 1));
                _columnsTicketTypes.put("isSubscriptionTicket", new TableInfo.Column("isSubscriptionTicket", "INTEGER", true, 0, null, 1));
                _columnsTicketTypes.put("subscriptionIds", new TableInfo.Column("subscriptionIds", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTicketTypes = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTicketTypes = new HashSet<>(0);
                TableInfo _infoTicketTypes = new TableInfo("ticketTypes", _columnsTicketTypes, _foreignKeysTicketTypes, _indicesTicketTypes);
                TableInfo _existingTicketTypes = TableInfo.read(_db, "ticketTypes");
                if (!_infoTicketTypes.equals(_existingTicketTypes)) {
                    return new RoomOpenHelper.ValidationResult(false, "ticketTypes(nz.co.garlerex.android.movie.libStorageRoom.tickets.TicketTypeRoomModel).\n Expected:\n" + _infoTicketTypes + "\n Found:\n" + _existingTicketTypes);
                }
                // Same check for discounts, with eight columns.
                HashMap<String, TableInfo.Column> _columnsDiscounts = new HashMap<>(8);
                _columnsDiscounts.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                _columnsDiscounts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsDiscounts.put("priceToUseInCents", new TableInfo.Column("priceToUseInCents", "INTEGER", true, 0, null, 1));
                _columnsDiscounts.put("loyaltyPointsCost", new TableInfo.Column("loyaltyPointsCost", "REAL", true, 0, null, 1));
                _columnsDiscounts.put("isLoyaltyOnly", new TableInfo.Column("isLoyaltyOnly", "INTEGER", true, 0, null, 1));
                _columnsDiscounts.put("maxAvailable", new TableInfo.Column("maxAvailable", "INTEGER", false, 0, null, 1));
                _columnsDiscounts.put("ticketTypeId", new TableInfo.Column("ticketTypeId", "TEXT", true, 0, null, 1));
                // id is the key, position 1, and nullable. The flags must mirror the CREATE
                // statement exactly, not the column order.
                _columnsDiscounts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDiscounts = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDiscounts = new HashSet<>(0);
                TableInfo _infoDiscounts = new TableInfo("discounts", _columnsDiscounts, _foreignKeysDiscounts, _indicesDiscounts);
                TableInfo _existingDiscounts = TableInfo.read(_db, "discounts");
                if (!_infoDiscounts.equals(_existingDiscounts)) {
                    return new RoomOpenHelper.ValidationResult(false, "discounts(nz.co.garlerex.android.movie.libStorageRoom.tickets.DiscountRoomModel).\n Expected:\n" + _infoDiscounts + "\n Found:\n" + _existingDiscounts);
                }
                // Same check for tickets. Its TEXT key is declared NOT NULL.
                HashMap<String, TableInfo.Column> _columnsTickets = new HashMap<>(8);
                // Declared at table level as PRIMARY KEY(id) with NOT NULL. That yields notNull
                // true and position 1, the same shape a column-level key would produce.
                _columnsTickets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTickets.put("ticketTypeId", new TableInfo.Column("ticketTypeId", "TEXT", true, 0, null, 1));
                _columnsTickets.put("priceCents", new TableInfo.Column("priceCents", "INTEGER", true, 0, null, 1));
                _columnsTickets.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
                _columnsTickets.put("dealDefinitionId", new TableInfo.Column("dealDefinitionId", "TEXT", false, 0, null, 1));
                _columnsTickets.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
                _columnsTickets.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
                _columnsTickets.put("amountSavedCents", new TableInfo.Column("amountSavedCents", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTickets = new HashSet<>(0);
                TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
                TableInfo _existingTickets = TableInfo.read(_db, "tickets");
                if (!_infoTickets.equals(_existingTickets)) {
                    return new RoomOpenHelper.ValidationResult(false, "tickets(nz.co.garlerex.android.movie.libStorageRoom.tickets.TicketRoomModel).\n Expected:\n" + _infoTickets + "\n Found:\n" + _existingTickets);
                }
                // Same check for films, whose twenty-eight columns are mostly nullable TEXT.
                HashMap<String, TableInfo.Column> _columnsFilms = new HashMap<>(28);
                // The key is roomId. The separate id column below is a non-key, non-null TEXT
                // column at position 0.
                _columnsFilms.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 1, null, 1));
                _columnsFilms.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsFilms.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsFilms.put("hoCode", new TableInfo.Column("hoCode", "TEXT", false, 0, null, 1));
                _columnsFilms.put("hopk", new TableInfo.Column("hopk", "TEXT", false, 0, null, 1));
                _columnsFilms.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
                _columnsFilms.put("ratingDescription", new TableInfo.Column("ratingDescription", "TEXT", false, 0, null, 1));
                _columnsFilms.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
                _columnsFilms.put("runTime", new TableInfo.Column("runTime", "INTEGER", false, 0, null, 1));
                _columnsFilms.put("displaySequence", new TableInfo.Column("displaySequence", "INTEGER", false, 0, null, 1));
                _columnsFilms.put("openingDate", new TableInfo.Column("openingDate", "INTEGER", false, 0, null, 1));
                _columnsFilms.put("advanceBookingDate", new TableInfo.Column("advanceBookingDate", "INTEGER", false, 0, null, 1));
                _columnsFilms.put("genreName", new TableInfo.Column("genreName", "TEXT", false, 0, null, 1));
                _columnsFilms.put("customerRatingJson", new TableInfo.Column("customerRatingJson", "TEXT", false, 0, null, 1));
                _columnsFilms.put("directorsJson", new TableInfo.Column("directorsJson", "TEXT", false, 0, null, 1));
                _columnsFilms.put("actorsJson", new TableInfo.Column("actorsJson", "TEXT", false, 0, null, 1));
                _columnsFilms.put("cinemaIdsJson", new TableInfo.Column("cinemaIdsJson", "TEXT", false, 0, null, 1));
                _columnsFilms.put("cinemaIdsKey", new TableInfo.Column("cinemaIdsKey", "TEXT", false, 0, null, 1));
                _columnsFilms.put("twitterTag", new TableInfo.Column("twitterTag", "TEXT", false, 0, null, 1));
                _columnsFilms.put("synopsis", new TableInfo.Column("synopsis", "TEXT", false, 0, null, 1));
                _columnsFilms.put("trailerUrl", new TableInfo.Column("trailerUrl", "TEXT", false, 0, null, 1));
                _columnsFilms.put("customerTrailerRatingJson", new TableInfo.Column("customerTrailerRatingJson", "TEXT", false, 0, null, 1));
                _columnsFilms.put("cinemaAttributeLinksJson", new TableInfo.Column("cinemaAttributeLinksJson", "TEXT", false, 0, null, 1));
                _columnsFilms.put("averageRating", new TableInfo.Column("averageRating", "TEXT", false, 0, null, 1));
                _columnsFilms.put("landscapePosterUrl", new TableInfo.Column("landscapePosterUrl", "TEXT", false, 0, null, 1));
                _columnsFilms.put("landscapeFallbackUrl", new TableInfo.Column("landscapeFallbackUrl", "TEXT", false, 0, null, 1));
                _columnsFilms.put("censorRatingCdnUrlJson", new TableInfo.Column("censorRatingCdnUrlJson", "TEXT", false, 0, null, 1));
                _columnsFilms.put("regionCode", new TableInfo.Column("regionCode", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFilms = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFilms = new HashSet<>(0);
                TableInfo _infoFilms = new TableInfo("films", _columnsFilms, _foreignKeysFilms, _indicesFilms);
                TableInfo _existingFilms = TableInfo.read(_db, "films");
                if (!_infoFilms.equals(_existingFilms)) {
                    return new RoomOpenHelper.ValidationResult(false, "films(nz.co.garlerex.android.movie.libStorageRoom.films.FilmsRoomModel).\n Expected:\n" + _infoFilms + "\n Found:\n" + _existingFilms);
                }
                // Same check for territories, with two non-null TEXT columns.
                HashMap<String, TableInfo.Column> _columnsTerritories = new HashMap<>(2);
                // The key name Id must match the CREATE statement's capitalisation for the read
                // and expected descriptions to compare equal.
                _columnsTerritories.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, 1));
                _columnsTerritories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTerritories = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTerritories = new HashSet<>(0);
                TableInfo _infoTerritories = new TableInfo("territories", _columnsTerritories, _foreignKeysTerritories, _indicesTerritories);
                TableInfo _existingTerritories = TableInfo.read(_db, "territories");
                if (!_infoTerritories.equals(_existingTerritories)) {
                    return new RoomOpenHelper.ValidationResult(false, "territories(nz.co.garlerex.android.movie.libStorageRoom.territories.TerritoriesRoomModel).\n Expected:\n" + _infoTerritories + "\n Found:\n" + _existingTerritories);
                }
                // Same check for territorySettings, which has the same two-column shape as
                // territories.
                HashMap<String, TableInfo.Column> _columnsTerritorySettings = new HashMap<>(2);
                _columnsTerritorySettings.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, 1));
                _columnsTerritorySettings.put("settings", new TableInfo.Column("settings", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTerritorySettings = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTerritorySettings = new HashSet<>(0);
                TableInfo _infoTerritorySettings = new TableInfo("territorySettings", _columnsTerritorySettings, _foreignKeysTerritorySettings, _indicesTerritorySettings);
                TableInfo _existingTerritorySettings = TableInfo.read(_db, "territorySettings");
                if (!_infoTerritorySettings.equals(_existingTerritorySettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "territorySettings(nz.co.garlerex.android.movie.libStorageRoom.territories.TerritorySettingRoomModel).\n Expected:\n" + _infoTerritorySettings + "\n Found:\n" + _existingTerritorySettings);
                }
                // Same check for TipsConfigurationsTable, the last table checked.
                HashMap<String, TableInfo.Column> _columnsTipsConfigurationsTable = new HashMap<>(3);
                _columnsTipsConfigurationsTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 1, null, 1));
                _columnsTipsConfigurationsTable.put("cinemaId", new TableInfo.Column("cinemaId", "TEXT", false, 0, null, 1));
                // tipValues is the only non-null column here. cinemaId and the key allow null.
                _columnsTipsConfigurationsTable.put("tipValues", new TableInfo.Column("tipValues", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTipsConfigurationsTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTipsConfigurationsTable = new HashSet<>(0);
                TableInfo _infoTipsConfigurationsTable = new TableInfo("TipsConfigurationsTable", _columnsTipsConfigurationsTable, _foreignKeysTipsConfigurationsTable, _indicesTipsConfigurationsTable);
                TableInfo _existingTipsConfigurationsTable = TableInfo.read(_db, "TipsConfigurationsTable");
                if (!_infoTipsConfigurationsTable.equals(_existingTipsConfigurationsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "TipsConfigurationsTable(nz.co.garlerex.android.movie.libStorageRoom.tips.TipsConfigurationStorageModel).\n Expected:\n" + _infoTipsConfigurationsTable + "\n Found:\n" + _existingTipsConfigurationsTable);
                }
                // Reached only when all nine tables matched. A null message accompanies success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9fd8ce7948f1a489b0ccc305c5daac89", "78a97364558984bef9563cf53cbc4783");
        // A null configuration name opens an in-memory database. Otherwise the helper opens or
        // creates the file of that name, using the Room open helper as its callback.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory from the configuration decides which SQLite helper is used. The returned
        // helper opens the database lazily, on first connection request.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Same double-checked pattern as sessionDao, building a CustomerDaoImpl once.
     */
    @Override
    public EntityDao customerDao() {
        EntityDao customerDao;
        // Lock-free read. It is correct here only because the field is volatile.
        if (this._customerDao != null) {
            return this._customerDao;
        }
        // Shares the lock with every other getter, so first-time creation of different DAOs never
        // runs concurrently.
        synchronized (this) {
            if (this._customerDao == null) {
                this._customerDao = new CustomerDaoImpl(this);
            }
            customerDao = this._customerDao;
        }
        return customerDao;
    }

    /**
     * Lazily builds a TerritoryDao and returns it under the declared return type. Later calls
     * return the cached instance.
     */
    @Override
    public TerritoryDataAccess orderDao() {
        TerritoryDataAccess territoryDao;
        if (this._orderDao != null) {
            return this._orderDao;
        }
        synchronized (this) {
            if (this._orderDao == null) {
                // Created with this database so its queries and transactions go through this
                // instance.
                this._orderDao = new TerritoryDao(this);
            }
            territoryDao = this._orderDao;
        }
        return territoryDao;
    }

    /**
     * Builds LoyaltyDaoImpl once under the shared lock and caches it in _loyaltyDao.
     */
    @Override
    public LoyaltyDao loyaltyDao() {
        LoyaltyDao loyaltyDao;
        if (this._loyaltyDao != null) {
            return this._loyaltyDao;
        }
        synchronized (this) {
            if (this._loyaltyDao == null) {
                this._loyaltyDao = new LoyaltyDaoImpl(this);
            }
            loyaltyDao = this._loyaltyDao;
        }
        return loyaltyDao;
    }

    /**
     * Builds TicketDaoImpl once. The re-check inside the lock keeps a second thread from replacing
     * an instance already handed out.
     */
    @Override
    public TicketDao ticketDao() {
        TicketDao ticketDao;
        if (this._ticketDao != null) {
            return this._ticketDao;
        }
        synchronized (this) {
            if (this._ticketDao == null) {
                this._ticketDao = new TicketDaoImpl(this);
            }
            ticketDao = this._ticketDao;
        }
        return ticketDao;
    }

    /**
     * Builds RegionDaoImpl once and returns the same object on every later call.
     */
    @Override
    public RegionDao regionDao() {
        RegionDao regionDao;
        if (this._regionDao != null) {
            return this._regionDao;
        }
        synchronized (this) {
            if (this._regionDao == null) {
                this._regionDao = new RegionDaoImpl(this);
            }
            regionDao = this._regionDao;
        }
        return regionDao;
    }

    /**
     * Builds CinemaDaoImpl once under the shared monitor.
     */
    @Override
    public CinemaDao cinemaDao() {
        CinemaDao cinemaDao;
        if (this._cinemaDao != null) {
            return this._cinemaDao;
        }
        synchronized (this) {
            if (this._cinemaDao == null) {
                this._cinemaDao = new CinemaDaoImpl(this);
            }
            cinemaDao = this._cinemaDao;
        }
        return cinemaDao;
    }

    /**
     * Builds SettingDaoImpl once and caches it in _settingDao.
     */
    @Override
    public SettingDao settingDao() {
        SettingDao settingDao;
        if (this._settingDao != null) {
            return this._settingDao;
        }
        synchronized (this) {
            if (this._settingDao == null) {
                this._settingDao = new SettingDaoImpl(this);
            }
            settingDao = this._settingDao;
        }
        return settingDao;
    }

    /**
     * Lazily builds a RoomDaoImpl and caches it in _bookingDao, following the same locking rules
     * as the other getters.
     */
    @Override
    public RoomDao bookingDao() {
        RoomDao roomDao;
        if (this._bookingDao != null) {
            return this._bookingDao;
        }
        synchronized (this) {
            if (this._bookingDao == null) {
                // Constructed with this database. Once stored, it is never replaced.
                this._bookingDao = new RoomDaoImpl(this);
            }
            roomDao = this._bookingDao;
        }
        return roomDao;
    }
}
