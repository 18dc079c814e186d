/*
 * Declares storage for per-booking collection status, addressed by the pair of booking id and
 * cinema id; only remove declares SQLException.
 */
package nz.co.garlerex.android.movie.abc.db

import java.sql.SQLException

import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus

interface BookingCollectionStatusStorage {
    fun load(bookingId: String, cinemaId: String): BookingCollectionStatus?

    @Throws(SQLException::class)
    fun remove(bookingId: String, cinemaId: String)

    fun store(status: BookingCollectionStatus)
}
