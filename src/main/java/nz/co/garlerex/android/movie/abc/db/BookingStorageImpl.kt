/*
 * Stores bookings as JSON in BookingDetail rows keyed by the booking id, beside a few queryable
 * columns such as member id, source, updated flag and timestamps. Writes go through store, which
 * upserts each booking via storeBooking, then reloads the whole table and emits it on
 * bookingsUpdates. Reads deserialize the JSON in convertBooking and pass it through migrate, which
 * fills a missing expiryDate on each load. The public methods catch SQLException and log it,
 * returning an empty or null result instead of throwing.
 */
package nz.co.garlerex.android.movie.abc.db

import com.google.gson.JsonSyntaxException
import com.j256.ormlite.dao.Dao

import java.sql.SQLException

import nz.co.garlerex.android.movie.abc.appservice.IBookingManipulationService
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingSource
import nz.co.garlerex.android.movie.abc.models.persistent.BookingDetail

import org.joda.time.DateTime
import com.google.inject.Inject
import unnamed.JsonConverter
import unnamed.JsonSerializer
import unnamed.Logger
import unnamed.StringUtils2
import io.reactivex.subjects.PublishSubject as Subject

class BookingStorageImpl @Inject constructor(
    private val dbHelper: VistaDbHelper,
    private val bookingManipulationService: IBookingManipulationService) : BookingStorage {

// ------------------------------------------ Public API --------------------------------------

    override val bookingsUpdates: Subject<List<Booking>> = Subject.create()

    override fun deleteAllBookings() {
        try {
            val dao = dbHelper.getDao(BookingDetail::class.java)
            val deleteBuilder = dao.deleteBuilder()
            // A delete builder with no where clause removes every BookingDetail row.
            deleteBuilder.delete()
        } catch (e: SQLException) {
            Logger.tree.e(e)
        }

    }

    override fun deleteMemberBookings(memberId: String) {
        try {
            val dao = dbHelper.getDao(BookingDetail::class.java)
            val deleteBuilder = dao.deleteBuilder()
            // Only rows whose loyaltyMemberId column equals memberId are deleted.
            deleteBuilder.where().eq("loyaltyMemberId", memberId)

            dao.delete(deleteBuilder.prepare())
        } catch (e: SQLException) {
            Logger.tree.e(e)
        }

    }

    override val updatedBookingIds: List<String>
        get() {
            var updatedIds: ArrayList<String>
            try {
                val dao = dbHelper.getDao(BookingDetail::class.java)
                // Selects only the id column, so the returned BookingDetail objects carry just
                // their id; on a SQL error the getter returns an empty list rather than failing.
                val where = dao.queryBuilder().selectColumns("id").where()
                where.eq("updated", true)

                val bookingUpdates = where.query()
                updatedIds = ArrayList(bookingUpdates.size)

                for (booking in bookingUpdates) {
                    updatedIds.add(booking.id)
                }
            } catch (e: SQLException) {
                Logger.tree.e(e)
                updatedIds = ArrayList(0)
            }

            return updatedIds
        }

    override fun loadBookingDetailsForId(id: String?): Booking? {
        // A null id returns null without touching the database; an unknown id also yields null,
        // since queryForId returns null and convertBooking passes it through.
        if (id == null) {
            return null
        }

        var booking: Booking? = null
        try {
            val dao: Dao<BookingDetail, String> = dbHelper.getDao(BookingDetail::class.java)
            val bookingDetail = dao.queryForId(id)
            booking = convertBooking(bookingDetail)
        } catch (e: SQLException) {
            Logger.tree.e(e)
        }

        return booking
    }

    override fun loadBookings(): List<Booking> {
        Logger.tree.info("Load stored bookings")

        val bookings = ArrayList<Booking>()
        try {
            val dao = dbHelper.getDao(BookingDetail::class.java)
            val bookingDetails = dao.queryForAll()
            Logger.tree.info("Loaded %d bookings. Parse them", bookingDetails.size)

            // JSON errors are caught per row, so one unparsable record is skipped while the rest
            // still load.
            for (bookingDetail in bookingDetails) {
                try {
                    val booking = convertBooking(bookingDetail)
                    if (booking != null) {
                        bookings.add(booking)
                    }
                } catch (e: JsonSyntaxException) {
                    Logger.tree.e(e)
                }

            }

            Logger.tree.info("Loaded %d bookings", bookingDetails.size)
        } catch (e: SQLException) {
            Logger.tree.e(e)
        }

        return bookings
    }

    override fun store(bookings: List<Booking>) {
        Logger.tree.info("Store %d bookings", bookings.size)

        try {
            val dao: Dao<BookingDetail, String> = dbHelper.getDao(BookingDetail::class.java)
            for (booking in bookings) {
                storeBooking(booking, dao)
            }

            // Reloading from the table rather than emitting the argument means subscribers see
            // every stored booking, including ones outside this batch, with migrations applied.
            val storedBookings = loadBookings()
            bookingsUpdates.onNext(storedBookings)
        } catch (e: SQLException) {
            Logger.tree.e(e)
        } catch (e: IllegalArgumentException) {
            Logger.tree.e(e)
        }

    }

    // ---------------------------------------- Private helpers ---------------------------------------

    private fun convertBooking(bookingDetail: BookingDetail?): Booking? {
        if (bookingDetail == null) {
            return null
        }

        // migrate runs on every read; loading alone does not write the filled-in expiryDate back
        // to the row.
        var booking: Booking? = JsonConverter.fromJson(bookingDetail.jsonData, Booking::class.java)
        booking = migrate(booking!!)

        return booking
    }

    private fun migrate(booking: Booking): Booking {
        return migratePastPurchaseDate(booking)
    }

    /**
     * Fallback order for a missing expiryDate: session end time for bookings that are not
     * concession-only, then the delivery end showtime for delivery-only concession bookings, then
     * the collection date, then creation time plus 14 days, else the epoch. An existing expiryDate
     * is never overwritten.
     */
    private fun migratePastPurchaseDate(booking: Booking): Booking {
        if (booking.expiryDate != null) {
            return booking
        }

        if (!booking.isConcessionOnly) {
            val session = booking.getSession(null)
            if (session != null && session.endTime != null) {
                booking.expiryDate = booking.getSession(null)!!.endTime
                return booking
            }
        }

        if (booking.isDeliveryOnlyConcessionBooking) {
            val deliveryEndTime = booking.deliveryInfo.endShowtime
            if (deliveryEndTime != null) {
                booking.expiryDate = booking.deliveryInfo.endShowtime
                return booking
            }
        }

        if (booking.collectedDate != null) {
            booking.expiryDate = booking.collectedDate
            return booking
        }

        // For example, a booking created at noon on the 1st with no session end, delivery end or
        // collection date expires at noon on the 15th.
        if (booking.creationTime != null) {
            booking.expiryDate = booking.creationTime.plusDays(14)
        } else {
            // Ensure past purchaseDate.
            booking.expiryDate = DateTime(0L)
        }

        return booking
    }


    @Throws(SQLException::class)
    private fun storeBooking(booking: Booking, dao: Dao<BookingDetail, String>) {
        // Bookings without a booking id cannot be keyed, so they are logged and skipped rather
        // than stored.
        if (StringUtils2.isNullOrEmpty(booking.vistaBookingId)) {
            if (booking.cinema != null) {
                Logger.tree.warn("Booking has no id (cinema %s, transaction %d)", booking.cinemaId, booking.vistaTransNumber)
            } else {
                Logger.tree.warn("Booking has no id (transaction %d)", booking.vistaTransNumber)
            }
            return
        }

        // Upsert keyed on the booking id: a new row records transaction id, source and createdOn
        // once, while an update rewrites only the JSON, member id, updated flag and modifiedOn.
        val bookingDetail = dao.queryForId(booking.vistaBookingId)
        if (bookingDetail == null) {
            val newDetail = BookingDetail()
            newDetail.id = booking.vistaBookingId
            newDetail.vistaTransactionId = booking.vistaTransNumber
            newDetail.loyaltyMemberId = booking.loyaltyMemberId
            newDetail.bookingSource = booking.bookingSource
            newDetail.jsonData = JsonSerializer.toJson(booking)
            newDetail.createdOn = booking.creationTime
            newDetail.updated = booking.updated
            dao.create(newDetail)
        } else {
            // For rows first saved from this device, the stored booking and the incoming one go to
            // tryCopyMissingInfo before serializing, so anything that call sets on the incoming
            // booking is saved in the JSON below.
            if (bookingDetail.bookingSource == BookingSource.LocalDevice.value) {
                val oldBooking = convertBooking(bookingDetail)
                bookingManipulationService.tryCopyMissingInfo(oldBooking!!, booking)
            }

            bookingDetail.jsonData = JsonSerializer.toJson(booking)
            bookingDetail.loyaltyMemberId = booking.loyaltyMemberId
            bookingDetail.modifiedOn = DateTime()
            bookingDetail.updated = booking.updated
            dao.update(bookingDetail)
        }
    }

}
