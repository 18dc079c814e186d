/*
 * The contract for a linked food and drink card: the texts and barcode data to render, filled by
 * setup, and openBooking to go to that booking.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import com.google.zxing.BarcodeFormat
import nz.co.garlerex.android.movie.abc.models.Booking

/**
 * A card for a food and drink booking linked to the booking being viewed, with its barcode;
 * tapping it opens that booking.
 */
interface LinkedConcessionBookingViewModel {
    val title: String?
    val subtitle: String?
    val barcode: String?
    val format: BarcodeFormat?

    fun openBooking()

    fun setup(booking: Booking)
}
