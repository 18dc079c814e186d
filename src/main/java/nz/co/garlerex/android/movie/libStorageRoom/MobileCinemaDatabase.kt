/*
 * Declares the Room database that holds attributes, bookings, ticket types, cinemas, tickets,
 * customers, territories, territory settings and sessions, and exposes one DAO accessor per area.
 * Room generates the concrete subclass, and callers reach the tables through these abstract
 * accessors.
 */
package nz.co.garlerex.android.movie.libStorageRoom

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import unnamed.AttributeRoomModel
import unnamed.CinemaDao
import unnamed.CinemaRoomModel
import unnamed.CustomerRoomModel
import unnamed.DateConverters
import unnamed.EntityDao
import unnamed.LoyaltyDao
import unnamed.ListConverters
import unnamed.RegionDao
import unnamed.RoomDao
import unnamed.RoomDao2
import unnamed.ScreeningEntity as BookingRoomModel
import unnamed.SessionRoomModel
import unnamed.SettingDao
import unnamed.TerritoryDataAccess
import unnamed.TerritoryEntity
import unnamed.TerritorySettingRoomModel
import unnamed.TicketDao
import unnamed.TicketEntity
import unnamed.TicketTypeRoomModel

/**
 * Each listed entity class becomes a table. Any change to these entities needs the version raised
 * above 34 so Room can tell the schema changed. With exportSchema false, no schema file is written
 * for migration checks.
 */
@Database(
	entities = [AttributeRoomModel::class, BookingRoomModel::class,
		TicketTypeRoomModel::class, CinemaRoomModel::class,
		TicketEntity::class, CustomerRoomModel::class,
		TerritoryEntity::class, TerritorySettingRoomModel::class,
		SessionRoomModel::class],
	version = 34, exportSchema = false
)
/**
 * Converters registered here apply to every entity and DAO of this database, so fields of types
 * SQLite cannot store directly go through them.
 */
@TypeConverters(DateConverters::class, ListConverters::class)
abstract class MobileCinemaDatabase : RoomDatabase() {
	/**
	 * Some accessor names do not match the DAO types they return (sessionDao gives the session
	 * attributes, orderDao the territories), so callers must go by the return type.
	 */
	abstract fun sessionDao(): RoomDao2
	abstract fun bookingDao(): RoomDao
	abstract fun cinemaDao(): CinemaDao
	abstract fun customerDao(): EntityDao
	abstract fun ticketDao(): TicketDao
	abstract fun loyaltyDao(): LoyaltyDao
	abstract fun orderDao(): TerritoryDataAccess
	abstract fun regionDao(): RegionDao
	abstract fun settingDao(): SettingDao

	companion object
}
