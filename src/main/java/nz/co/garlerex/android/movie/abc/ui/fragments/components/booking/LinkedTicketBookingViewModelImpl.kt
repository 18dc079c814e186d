/*
 * Builds the display text and image URLs for one linked-ticket booking card and, when the card is
 * opened, records that booking as selected and moves the state machine on. setup has to run before
 * openBooking, because openBooking reads the stored booking with a non-null assertion. setup takes
 * the film title for the title, and builds the subtitle from the showtime's short time and date,
 * with the cinema name put in front when there is one. It also asks the CDN helper for two
 * landscape film image URLs, a main one and a fallback, both sized from the same dimension
 * resource.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService
import nz.co.garlerex.android.movie.abc.appservice.IDateFormatProvider
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData
import nz.co.garlerex.android.movie.abc.feature.application.DimensionResources
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachineActions

import com.google.inject.Inject

internal class LinkedTicketBookingViewModelImpl @Inject constructor(
    private val dateFormatProvider: IDateFormatProvider,
    private val cdnUrlFactory: CdnUrlHelper,
    private val bookingDisplayData: IBookingDisplayData,
    private val stateMachineActions: IStateMachineActions,
    private val bookingCollectionService: IBookingCollectionService,
    private val dimensionResources: DimensionResources) : LinkedTicketBookingViewModel {

    override var title: String? = null
    override var subtitle: String? = null
    override var imageUrl: String? = null
    override var fallbackImageUrl: String? = null

    private var bookingId: String? = null

    private var session: Session? = null
    private var booking: Booking? = null

    override fun openBooking() {
        // Throws a NullPointerException if setup has not stored a booking yet.
        bookingDisplayData.setSelectedBookingId(booking!!.vistaBookingId)
        // The selected booking id is set before the state machine advances, so it is already in
        // place when the transition runs.
        stateMachineActions.next(Action.CONTINUE)
    }

    override fun setup(booking: Booking) {
        this.booking = booking
        // Passes null to getSession and asserts the result, so setup throws for a booking without
        // a session.
        val session = booking.getSession(null)!!

        title = session.film.title
        subtitle = "${dateFormatProvider.shortTime(session.showtime)}, ${dateFormatProvider.shortDate(session.showtime)}"

        // With a cinema, the subtitle becomes "<cinema name>, <time>, <date>". With a null cinema
        // it stays "<time>, <date>".
        session.cinema?.let { subtitle = "${it.name}, $subtitle" }

        bookingId = booking.vistaBookingId
        // Width and height come from the same dimension resource, so the requested image is
        // square. The false flag here and the true flag below are the only difference between the
        // main URL and the fallback URL.
        imageUrl = cdnUrlFactory
                .createUrlForLandscapeFilmImage(session.film.id, false)
                .setSize(dimensionResources.getDimensionPixelSize(R.dimen.booking_detail_deliveries_qrcode_height),
                        dimensionResources.getDimensionPixelSize(R.dimen.booking_detail_deliveries_qrcode_height))
                .toString()
        fallbackImageUrl = cdnUrlFactory
                .createUrlForLandscapeFilmImage(session.film.id, true)
                .setSize(dimensionResources.getDimensionPixelSize(R.dimen.booking_detail_deliveries_qrcode_height),
                        dimensionResources.getDimensionPixelSize(R.dimen.booking_detail_deliveries_qrcode_height))
                .toString()

    }
}
