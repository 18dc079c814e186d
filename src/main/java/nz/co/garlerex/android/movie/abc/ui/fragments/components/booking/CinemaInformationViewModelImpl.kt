package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackSwapSeatsOpened
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.SeatUtils
import nz.co.garlerex.android.movie.abc.ui.views.BookingRowSpec
import nz.co.garlerex.android.movie.abc.utils.getScreenName

open class CinemaInformationViewModelImpl  @Inject constructor(
    override val analyticsService: IAnalyticsService,
    val stringResources: StringResources,
    val navigationController: NavigationController) : CinemaInformationViewModel {
    /**
     * These lateinit fields throw if read before setup assigns them.
     */
    override lateinit var cinemaName: String
    override lateinit var screenName: String
    override lateinit var seats: List<BookingRowSpec>
    override var canSwapSeats: Boolean = false
    override lateinit var swapSeatsButtonText: String

    private var booking: Booking? = null

    //region Cinema information functions
    private fun setupSeatSpecs(booking: Booking): List<BookingRowSpec> {
        val seatSpecs = ArrayList<BookingRowSpec>()

        // Allocated-seat bookings build rows from the session's seats; delivery-only bookings fall
        // back to one seat built from deliveryInfo; a booking with neither yields an empty list.
        if (!booking.sessions.isNullOrEmpty()) {
            if (booking.sessions?.get(0) != null) {
                val rows = SeatUtils.prepareRowLineMap(booking.getSession(null).seats)
                rows.keys.forEach {
                    seatSpecs.add(BookingRowSpec(it, rows[it]))
                }
            }
        } else if (booking.deliveryInfo != null) {
            val deliveryInfo = booking.deliveryInfo
            val seats = ArrayList<Seat>()

            // Throws when deliveryInfo has no seat number; that number is used as both the seat id
            // and the seat number.
            seats.add(Seat(deliveryInfo.seatNumber!!, deliveryInfo.area, deliveryInfo.row, deliveryInfo.seatNumber,  true))
            val rows = SeatUtils.prepareRowLineMap(seats)
            rows.keys.forEach {
                seatSpecs.add(BookingRowSpec(it, rows[it]))
            }
        }

        return seatSpecs
    }

    override fun expand(rowSpec: BookingRowSpec) {
        rowSpec.expanded = true
    }
    //endregion

    override fun setup(booking: Booking) {
        this.booking = booking
        cinemaName = booking.cinema?.name.orEmpty()

        screenName = getScreenName(booking)

        // A missing flag counts as not swappable.
        canSwapSeats = booking.canSwapSeats ?: false
        // The plural form follows the session's seat count, so one seat and several seats get
        // different labels.
        swapSeatsButtonText = stringResources.getPluralString(R.plurals.button_swap_seats_label, booking.getSession(null).seats.size)
        // Seats are built last, after the button text, so a failure in getSession stops setup
        // before seats is assigned.
        seats = setupSeatSpecs(booking)
    }

    override fun swapSeatsClicked() {
        trackSwapSeatsOpened()
        // Passes the booking stored by setup; before setup it is still null.
        navigationController.showSwapSeats(booking)
    }
}
