/*
 * Works out the flags and text for a booking's primary info section from the booking and the
 * optional parent booking that setup stores, plus the state machine's current state. Every
 * property is a getter that recomputes on each read, so the results follow the state whenever the
 * view reads them. booking is lateinit, so reading any property before setup throws.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import com.google.inject.Inject

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.statemachine.State

class PrimaryInfoViewModelImpl @Inject constructor(private val dateFormatProvider: IDateFormatProvider, private val stringResources: StringResources, private val stateMachine: IStateMachine) : PrimaryInfoViewModel {

    private lateinit var booking: Booking
    private var parentBooking: Booking? = null

    /**
     * True only for a concession-only booking that is also pickup-only.
     */
    override val isPickupTitleVisible: Boolean
        get() = booking.isConcessionOnly && booking.isPickUpOnlyConcessionBooking

    override val isDeliveryTitleVisible: Boolean
        get() = booking.isConcessionOnly && (booking.isDeliveryOnlyConcessionBooking || booking.isLinkedBooking)


    override val cinemaName: String
        get() = booking.cinema?.name ?: ""

    /**
     * A linked booking shows its cinema only while the state machine is in LINKED_BOOKING_DETAIL.
     * Non-linked bookings always show it.
     */
    override val isCinemaVisible: Boolean
        get() = !booking.isLinkedBooking || stateMachine.currentState === State.LINKED_BOOKING_DETAIL

    /**
     * A booking with no parent shows session info in any state, and a booking with a parent shows
     * it only in linked detail. In both cases it must be a delivery-only concession with
     * deliveryInfo present.
     */
    override val isSessionInfoVisible: Boolean
        get() = (parentBooking == null || stateMachine.currentState === State.LINKED_BOOKING_DETAIL) &&
                booking.isDeliveryOnlyConcessionBooking &&
                booking.deliveryInfo != null

    override val sessionInfo: String
        get() {
            // For a film titled Up, the result is "Up, <time>\n<screen>, Seat <row> <seat>", with
            // the seat wording depending on the string resource. If the title is null, the text
            // still starts with ", ".
            if (isSessionInfoVisible) {
                val info = StringBuilder()

                if (booking.isDeliveryOnlyConcessionBooking) {
                    if (booking.deliveryInfo.filmTitle != null) {
                        info.append(booking.deliveryInfo.filmTitle)
                    }
                    info.append(", ")
                    if (booking.deliveryInfo.showtime != null) {
                        info.append(dateFormatProvider.shortTime(booking.deliveryInfo.showtime?.toDateTime())).append("\n")
                    }

                    // The first session's screenName takes priority, and deliveryInfo.screen is
                    // used only when there are no sessions.
                    val screen: String?
                    if (booking.sessions?.isNotEmpty() == true) {
                        screen = booking.sessions[0].screenName
                    } else screen = booking.deliveryInfo?.screen
                    var seat: String? = null

                    if (booking.deliveryInfo != null) {
                        // The row and seat number are joined with a space and put into the
                        // localized seat format.
                        seat = String.format(stringResources.getString(R.string.booking_seat_format), "${booking.deliveryInfo.row} ${booking.deliveryInfo.seatNumber}")
                    }

                    if (screen != null) {
                        info.append(screen)
                    }
                    if (seat != null) {
                        info.append(", ").append(seat)
                    }
                }
                return info.toString()
            }
            // Hidden info returns a single space rather than an empty string.
            return " "
        }

    override fun setup(bookingInfo: BookingConfirmationViewModel.BookingInfo) {
        booking = bookingInfo.booking
        parentBooking = bookingInfo.parentBooking
    }

}
