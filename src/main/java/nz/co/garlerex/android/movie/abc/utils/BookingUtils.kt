package nz.co.garlerex.android.movie.abc.utils

import android.text.TextUtils
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.loyalty.NumberFormatHelper
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus
import nz.co.garlerex.android.movie.abc.models.Seat
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.SeatUtils
import nz.co.garlerex.android.movie.abc.ui.views.BookingRowSpec
import org.jdeferred.DoneFilter
import org.jdeferred.Promise

object BookingUtils {
    /**
     * Returns a formatted barcode string
     */
    fun formatBarcode(barcode: String, formatString: String, bookingIdentifier: String): String {
        // The formatted identifier comes first, then one space, then the raw barcode, e.g. "Ref
        // %s" with "A1" and "123" gives "Ref A1 123".
        return String.format(formatString, bookingIdentifier)+ " " + barcode
    }

    /**
     * Return formatted points details for a booking
     */
    fun formatPointsDetails(booking: Booking, resources: StringResources, numberFormatHelper: NumberFormatHelper): String {

        val pointsDetails = ArrayList<String>()

        // Zero or negative values are left out, so a booking with no points activity yields an
        // empty string rather than labels with zero.
        if (booking.loyaltyPointsEarned > 0)
            pointsDetails.add(String.format("%s: %s", resources.getString(R.string.payment_complete_points_earned_label), numberFormatHelper.formatPointsValue(booking.loyaltyPointsEarned)))
        if (booking.loyaltyPointsRedeemed > 0)
            pointsDetails.add(String.format("%s: %s", resources.getString(R.string.payment_complete_points_spent_label), numberFormatHelper.formatPointsValue(booking.loyaltyPointsRedeemed)))
        if (booking.loyaltyPointsBalance > 0)
            pointsDetails.add(String.format("%s: %s", resources.getString(R.string.payment_complete_points_balance_label), numberFormatHelper.formatPointsValue(booking.loyaltyPointsBalance)))

        // Lines are joined by newlines in the fixed order earned, spent, balance.
        return if (pointsDetails.isEmpty()) "" else TextUtils.join("\n", pointsDetails)
    }

    /**
     * Past bookings never need an update. Upcoming bookings are updated when the settings
     * allow it and the booking is within the update time span (3600).
     */
    private fun requiredUpdate(booking: Booking, settings: TicketingSettings): Boolean {
        // Past bookings are rejected before the settings are read, so they are never refreshed
        // even when upcoming updates are enabled.
        if(booking.isPast) return false
        return settings.shouldUpdateUpcomingBooking() &&
                booking.isInUpdateTimeSpan(3600)
    }

    /**
     * If still relevant/not fully old - check if the booking needs to be refreshed,
     * refresh and return on success
     */
    fun updateIfNeed(
            booking: Booking,
            bookingsRepository: BookingsRepository,
            ticketingSettings: TicketingSettings,
            loyaltyService: LoyaltyService
    ): Promise<Booking, Throwable, TaskSuccessState> {
        return if (requiredUpdate(booking, ticketingSettings)) {
            // The member id is sent only while a member is logged in, otherwise null is passed.
            val loyaltyMemberId = if (loyaltyService.isMemberLoggedIn)
                loyaltyService.loyaltyMemberId else null
            // A booking without a cinema is requested with an empty cinema id instead of failing
            // here.
            bookingsRepository.getSingleBookingPromise(
                    booking.vistaBookingId,
                    booking.cinema?.id ?: "",
                    false,
                    loyaltyMemberId
            )
        } else Promises.resolve(booking)
    }

}

/**
 * A booking is past once its session has ended (its start when no end time is known); a booking
 * without a session is past once it has expired.
 */
val Booking.isPast: Boolean
    get() {
        val session = getSession(null)
        val end = session?.endTime ?: session?.showtime ?: expiryDate
        return end != null && end.millis < Now.get().millis
    }

/**
 * Whether the booking's session starts within the given number of seconds from now.
 */
fun Booking.isInUpdateTimeSpan(seconds: Int): Boolean {
    val showtime = getSession(null)?.showtime ?: return false
    return showtime.millis - Now.get().millis <= seconds * 1000L
}

/**
 * Whether both bookings are for the same session (same showtime and id); two bookings without a
 * session count as the same.
 */
fun hasSameSessionCompareTo(oldBooking: Booking, booking: Booking): Boolean {
    val oldSession = oldBooking.getSession(null)
    val session = booking.getSession(null)
    return if (oldSession == null || session == null) oldSession === session else oldSession.compareTo(session) == 0
}

/**
 * The screen of the booking's first session, else the delivery screen, else an empty string.
 */
fun findScreenName(booking: Booking): String =
    if (!booking.sessions.isNullOrEmpty()) {
        booking.sessions[0]?.screenName.orEmpty()
    } else {
        booking.deliveryInfo?.screen.orEmpty()
    }

fun Booking.getScreenName(): String = findScreenName(this)

/**
 * The booked seats by row: from the first session's seats, else the one seat of the delivery
 * info, else none.
 */
fun findSeatSpecs(booking: Booking): List<BookingRowSpec> {
    val seats: List<Seat> = if (!booking.sessions.isNullOrEmpty()) {
        booking.getSession(null)?.seats.orEmpty()
    } else {
        booking.deliveryInfo?.seatNumber?.let { seatNumber ->
            listOf(Seat(seatNumber, booking.deliveryInfo!!.area, booking.deliveryInfo!!.row, seatNumber, true))
        }.orEmpty()
    }
    val rows = SeatUtils.prepareRowLineMap(seats)
    return rows.keys.map { BookingRowSpec(it, rows[it]) }
}

/**
 * Whether the kitchen can be asked to start this booking's food: start-my-order is on, the
 * booking has items to pick up, is not refunded, collected or past, and its order was not started
 * ([includeStarted] counts a started one too) or its prompt dismissed ([includeDismissed] counts a
 * dismissed one too).
 */
fun Booking.canStartMyOrder(
    bookingCollectionService: IBookingCollectionService,
    ticketingSettings: TicketingSettings,
    includeDismissed: Boolean,
    includeStarted: Boolean
): Promise<Boolean, Throwable, String> {
    if (!ticketingSettings.isStartMyOrderEnabled || hasBeenRefunded || isPast ||
            concessionItemsForPickup.isEmpty() || bookingCollectionService.getCollectedDate(this) != null) {
        return Promises.resolve(false)
    }
    return bookingCollectionService.getCollectionStatus(this).then(DoneFilter<BookingCollectionStatus?, Boolean> { status ->
        status == null || ((includeDismissed || !status.dismissed) && (includeStarted || status.pickUpNumber.isNullOrEmpty()))
    })
}
