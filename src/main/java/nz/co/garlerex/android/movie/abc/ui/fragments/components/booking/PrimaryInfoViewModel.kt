/*
 * Exposes the visibility flags and text for a booking's primary info section. setup supplies the
 * booking before any of them are read.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

interface PrimaryInfoViewModel {

    val isPickupTitleVisible: Boolean
    val isDeliveryTitleVisible: Boolean
    val cinemaName: String
    val isCinemaVisible: Boolean
    val isSessionInfoVisible: Boolean
    val sessionInfo: String

    fun setup(bookingInfo: BookingConfirmationViewModel.BookingInfo)
}
