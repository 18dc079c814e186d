/*
 * Identifies a booking and its session by string ids, with one entry per booked seat.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class BookingTagInfoEntity(
        val bookingNumber: String,
        val bookingId: String,
        val cinemaId: String,
        val movieId: String,
        val sessionId: String,
        val seats: Array<BookingTagSeatEntity>
)
