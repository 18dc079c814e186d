/*
 * Lookup by id accepts a null id and may return null; deletion removes either every booking or
 * those of one member id.
 */
package nz.co.garlerex.android.movie.abc.db

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * The bookings kept on the device, with a stream of the full list after each store.
 */
interface BookingStorage {
    val bookingsUpdates: Observable<List<Booking>>
    val updatedBookingIds: List<String>
    fun deleteAllBookings()
    fun deleteMemberBookings(memberId: String)
    fun loadBookingDetailsForId(id: String?): Booking?
    fun loadBookings(): List<Booking>
    fun store(bookings: List<Booking>)
}
