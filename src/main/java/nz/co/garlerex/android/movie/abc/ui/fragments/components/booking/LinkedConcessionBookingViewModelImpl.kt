/*
 * Fills the linked food and drink card from a booking. On tap it navigates there by storing the
 * booking's id as the selected booking and advancing the state machine with CONTINUE. The fields
 * are plain vars, so setup must finish before the card is bound.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import com.google.inject.Inject
import com.google.zxing.BarcodeFormat
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions

class LinkedConcessionBookingViewModelImpl @Inject constructor(
    private val stringResources: StringResources,
    private val dateFormatProvider: IDateFormatProvider,
    private val ticketingSettings: TicketingSettings,
    private val bookingDisplayData: IBookingDisplayData,
    private val stateMachineActions: IStateMachineActions) : LinkedConcessionBookingViewModel {

    override var title: String? = null
    override var subtitle: String? = null
    override var barcode: String? = null
    override var format: BarcodeFormat? = null

    private var booking: Booking? = null

    /**
     * setup must run first: booking is null until then, and the !! throws.
     */
    override fun openBooking() {
        // The id is stored before the state machine advances, so it is already in place when the
        // next step runs.
        bookingDisplayData.setSelectedBookingId(booking!!.vistaBookingId)
        stateMachineActions.next(Action.CONTINUE)
    }

    override fun setup(booking: Booking) {
        this.booking = booking
        title = stringResources.getString(R.string.food_and_drink_order)
        // "cinema, date" when the booking names its cinema, otherwise just the date.
        val date = booking.creationTime?.let { dateFormatProvider.shortDate(it) }
        // With neither a cinema nor a creation time, the subtitle is an empty string, not null.
        subtitle = listOfNotNull(booking.cinema?.name, date).joinToString(", ")
        barcode = booking.barcode
        // The format comes from the ticketing settings and is the same for every booking, while
        // the barcode value is the booking's own.
        format = ticketingSettings.bookingBarcodeFormat
    }
}
