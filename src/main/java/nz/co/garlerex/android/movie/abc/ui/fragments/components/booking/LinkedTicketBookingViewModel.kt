/*
 * The contract for a linked ticket card: a title, a subtitle, an image URL with a fallback, and
 * openBooking; setup fills them.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * A card for a ticket booking linked to the booking being viewed; tapping it opens that booking.
 */
interface LinkedTicketBookingViewModel {
    var title: String?
    var subtitle: String?
    var imageUrl: String?
    var fallbackImageUrl: String?

    fun openBooking()

    fun setup(booking: Booking)
}
