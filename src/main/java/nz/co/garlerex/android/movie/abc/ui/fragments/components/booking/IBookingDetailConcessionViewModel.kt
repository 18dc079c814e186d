/*
 * Extends the concession view model for booking details with a main and a fallback image URL, and
 * a setup that takes the booking plus every concession.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.feature.concessions.IConcessionViewModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingConcession

interface IBookingDetailConcessionViewModel : IConcessionViewModel {
    val imageUrl: String
    val fallbackImageUrl: String
    fun setup(booking: Booking, all: List<BookingConcession>)
}
