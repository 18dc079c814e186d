/*
 * Rebuilds the button list from a booking on every setup and reports outcomes through subjects:
 * failure messages, a started order's status, booking ids to reload and the button whose action is
 * running. The start-my-order button is added later, when its asynchronous check answers, and goes
 * first; screens opened from the bar are watched so the booking is reloaded when they finish.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackBookingAddFood
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.ratings.IRatingDataService
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.IBookingConfirmationButtonBarViewModel.ButtonType
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus
import nz.co.garlerex.android.movie.abc.utils.canStartMyOrder
import nz.co.garlerex.android.movie.abc.utils.isPast

/**
 * The actions offered under a booking: add food, start my order, refund, rate the visit and get
 * help, each shown only while the booking allows it.
 */
class BookingConfirmationButtonBarViewModel @Inject constructor(
    val analyticsService: IAnalyticsService,
    private val navigationController: NavigationController,
    private val bookingCollectionService: IBookingCollectionService,
    private val ticketingSettings: TicketingSettings,
    private val ratingDataService: IRatingDataService,
    private val stringResources: StringResources
) : IBookingConfirmationButtonBarViewModel {

    override val visible = ObservableBoolean(false)
    override val buttons = ObservableArrayList<ButtonModel>()
    /**
     * PublishSubjects keep nothing, so an event sent while no screen subscribes is lost.
     */
    override val actionFailedEvent = PublishSubject.create<String>()
    override val startMyOrderSucceedEvent = PublishSubject.create<BookingCollectionStatus>()
    /**
     * Carries the booking id, or an empty string when the booking has none.
     */
    override val refreshRequiredEvent = PublishSubject.create<String>()
    override val activityInProgressEvent = PublishSubject.create<ButtonModel?>()

    /**
     * The booking of the latest setup; refresh rebuilds from it, and the late start-my-order
     * answer is checked against it.
     */
    private var booking: Booking? = null

    override fun setup(booking: Booking?) {
        this.booking = booking
        // Cleared and hidden first, so neither a new booking nor null keeps the previous buttons.
        buttons.clear()
        visible.set(false)
        if (booking == null) return
        // Active means neither refunded nor past; food can be added only to an active booking that
        // is not concessions only.
        val active = !booking.hasBeenRefunded && !booking.isPast
        if (active && !booking.isConcessionOnly) {
            addButton(ButtonType.ADD_FOOD) {
                trackBookingAddFood()
                navigationController.showConcessionGridFromExistingBooking()
            }
        }
        // Refund depends only on these two flags, so a refundable past booking still offers it.
        if (booking.isRefundable && !booking.hasBeenRefunded) {
            addButton(ButtonType.REFUND) { watch(navigationController.showRefund(booking), booking) }
        }
        if (booking.isPast && ratingDataService.isExperienceRatingFeatureEnabledForBooking(booking) &&
                !ratingDataService.haveExperienceRatingForBooking(booking)) {
            addButton(ButtonType.RATE_VISIT) {
                navigationController.showExperienceRatingPage(booking.vistaBookingId) { refreshRequiredEvent.onNext(booking.vistaBookingId ?: "") }
            }
        }
        // Get help is always added, so any non-null booking shows the bar.
        addButton(ButtonType.GET_HELP) { watch(navigationController.showGetHelp(booking), booking) }
        // Whether the kitchen can be asked is only known once the collection status is read.
        booking.canStartMyOrder(bookingCollectionService, ticketingSettings, false, false).done { canStart ->
            if (canStart == true && this.booking === booking) {
                // lateinit lets the action refer to its own button, which startMyOrder sends as
                // the one in progress.
                lateinit var button: ButtonModel
                button = button(ButtonType.START_MY_ORDER) { startMyOrder(booking, button) }
                // Index 0 puts it first, however late it arrives.
                buttons.add(0, button)
                visible.set(true)
            }
        }
    }

    override fun refresh() {
        setup(booking)
    }

    private fun startMyOrder(booking: Booking, button: ButtonModel) {
        activityInProgressEvent.onNext(button)
        bookingCollectionService.requestStartMyOrder(booking)
            .done { status ->
                startMyOrderSucceedEvent.onNext(status)
                refreshRequiredEvent.onNext(booking.vistaBookingId ?: "")
            }
            .fail { error -> actionFailedEvent.onNext(error?.message ?: genericError()) }
    }

    /** A screen opened for the booking may change it, so the booking is read again once it ends. */
    private fun watch(screen: Completable, booking: Booking) {
        // Success asks for the booking to be reloaded; an error reports its message, or the
        // generic text when it has none.
        screen.subscribe(
            { refreshRequiredEvent.onNext(booking.vistaBookingId ?: "") },
            { actionFailedEvent.onNext(it.message ?: genericError()) }
        )
    }

    /**
     * Any added button shows the bar; only the next setup hides it.
     */
    private fun addButton(type: ButtonType, action: () -> Unit) {
        buttons.add(button(type, action))
        visible.set(true)
    }

    private fun button(type: ButtonType, action: () -> Unit) =
        ButtonModel(stringResources.getString(type.labelResId), type.iconResId, action)

    private fun genericError() = stringResources.getString(R.string.message_generic_network_error)
}
