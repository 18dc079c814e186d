/*
 * Turns a Booking into display text for the cinema name, screen name, seats and swap-seats button,
 * and sends a swap-seats tap to navigation. setup stores the booking and fills every lateinit
 * property. So setup must run before any of them is read or swapSeatsClicked is called, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackSwapSeatsOpened
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.formatting.SeatDisplayFormatting
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.utils.getAllocatedSeats
import nz.co.garlerex.android.movie.abc.utils.getScreenName

class SimpleBookingCinemaInformationViewModelImpl @Inject constructor(override val analyticsService: IAnalyticsService, private val navigationController: NavigationController,
                                                                       private val stringResources: StringResources
) : SimpleBookingCinemaInformationViewModel {

    private lateinit var booking: Booking

    override lateinit var cinemaName: String
    override lateinit var screenName: String
    override var canSwapSeats: Boolean = false
    override lateinit var swapSeatsButtonText: String
    override lateinit var seatText: String
    override var hasBeenRefunded: Boolean = false

    override fun setup(booking: Booking) {
        this.booking = booking

        // A booking with no cinema gets an empty name rather than null.
        cinemaName = booking.cinema?.getName() ?: ""
        screenName = booking.getScreenName()
        // A null flag from the booking counts as false.
        canSwapSeats = booking.canSwapSeats ?: false

        val allocatedSeats = booking.getAllocatedSeats()
        // The plural form is picked by the allocated seat count, so two seats select the plural
        // label and one seat the singular.
        swapSeatsButtonText = stringResources.getPluralString(R.plurals.button_swap_seats_label, allocatedSeats.size)

        hasBeenRefunded = booking.hasBeenRefunded

        // Seat numbers are joined with ", " and then placed into the booking_seats_format string.
        val seatNumbers = SeatDisplayFormatting.getSeatListForDisplayWithoutTheWordsRowAndSeat(allocatedSeats, ", ")
        seatText = stringResources.getString(R.string.booking_seats_format, seatNumbers)
    }

    override fun swapSeatsClicked() {
        // The event is tracked before navigating, and the navigation uses the booking kept by
        // setup.
        trackSwapSeatsOpened()
        navigationController.showSwapSeats(booking)
    }

}
