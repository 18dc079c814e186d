/*
 * Drives the start-my-order popover for one booking through the fields it inherits from
 * InfoPopoverViewModel. setup checks asynchronously whether the order can be started, then fetches
 * the collection status: with no pick-up number it shows the offer, otherwise the started state.
 * action asks the service to start the order and, on success, switches to the started state and
 * emits startedEvent. dismiss records the dismissal in the collection status. booking and status
 * are shared by these calls, so action and dismiss do nothing useful until setup has stored a
 * booking.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableBoolean
import com.google.inject.Inject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.feature.application.ColorResources
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingCollectionStatus
import nz.co.garlerex.android.movie.abc.ui.fragments.components.info.InfoPopoverViewModel
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.canStartMyOrder

/**
 * The start-my-order popover of a booking: offers to have the kitchen start the booking's food
 * and, once started, shows the pick-up number.
 */
class BookingInfoStartMyOrderViewModel @Inject constructor(
    private val bookingCollectionService: IBookingCollectionService,
    private val ticketingSettings: TicketingSettings,
    private val stringResources: StringResources,
    private val colorResources: ColorResources,
    private val errorPresenter: IErrorPresenter
) : InfoPopoverViewModel<BookingCollectionStatus>(), IBookingInfoStartMyOrderViewModel {

    /**
     * show sets contentVisible and visible together, but hide clears visible only when it was set,
     * while it always clears contentVisible.
     */
    override val contentVisible = ObservableBoolean(false)
    override val visibilityChangedEvent: PublishSubject<Boolean> = PublishSubject.create()
    override val startedEvent: PublishSubject<BookingCollectionStatus> = PublishSubject.create()

    override val secondaryAccentColor: Int
        get() = colorResources.getColor(R.color.accent)

    /**
     * status is the latest collection status seen, from the offer, the started state or a
     * dismissal, and dismiss reuses it.
     */
    private var booking: Booking? = null
    private var status: BookingCollectionStatus? = null

    /**
     * Shows the offer when the order can be started, or the pick-up number when it was started and
     * its popover not dismissed.
     */
    override fun setup(booking: Booking) {
        this.booking = booking
        // When the order cannot be started the popover is hidden and the collection status is
        // never fetched.
        booking.canStartMyOrder(bookingCollectionService, ticketingSettings, false, true).done { canStart ->
            if (!canStart) {
                hide()
                return@done
            }
            // A null status, or one whose pick-up number is null or empty, counts as not started
            // and shows the offer. The !! is reached only when isNullOrEmpty returned false, which
            // means status is not null there.
            bookingCollectionService.getCollectionStatus(booking).done { status ->
                if (status?.pickUpNumber.isNullOrEmpty()) showOffer(status) else refresh(status!!)
            }
        }
    }

    override fun refresh(status: BookingCollectionStatus) {
        this.status = status
        // The started state has no button, and its hero text carries the pick-up number.
        title.set(stringResources.getString(R.string.booking_start_my_order_started_title))
        message.set(stringResources.getString(R.string.booking_start_my_order_started_message))
        heroText.set(status.pickUpNumber)
        showButton.set(false)
        show()
    }

    override fun action() {
        val booking = booking ?: return
        // activityInProgress is cleared in both done and fail, so the busy state ends whichever
        // way the request settles.
        activityInProgress.set(true)
        bookingCollectionService.requestStartMyOrder(booking)
                .done { status ->
                    activityInProgress.set(false)
                    refresh(status)
                    // Emitted after refresh, so subscribers see the popover already in its started
                    // state.
                    startedEvent.onNext(status)
                }
                .fail {
                    activityInProgress.set(false)
                    errorPresenter.showError(R.string.booking_start_my_order_failed)
                }
    }

    /**
     * A dismissed popover is remembered in the booking's collection status, so it is not offered
     * again.
     */
    override fun dismiss() {
        val booking = booking
        // With no stored status, a new one is made from the booking id and the cinema id, not yet
        // dismissed and with no pick-up number. With neither a status nor a cinema, nothing is
        // recorded and the popover is only hidden.
        val status = status ?: booking?.cinema?.let { BookingCollectionStatus(booking.vistaBookingId, it.id, false, null) }
        if (status != null) {
            status.dismissed = true
            bookingCollectionService.updateCollectionStatus(status)
            // Kept so that a later dismiss updates this same status instead of making another one.
            this.status = status
        }
        hide()
    }

    private fun showOffer(status: BookingCollectionStatus?) {
        this.status = status
        title.set(stringResources.getString(R.string.bookings_menu_bar_start_order_label))
        message.set(stringResources.getString(R.string.booking_start_my_order_message))
        // Cleared so that a pick-up number from an earlier started state does not stay in the
        // offer.
        heroText.set(null)
        buttonText.set(stringResources.getString(R.string.bookings_menu_bar_start_order_label))
        showButton.set(true)
        show()
    }

    private fun show() {
        contentVisible.set(true)
        visible.set(true)
        visibilityChangedEvent.onNext(true)
    }

    private fun hide() {
        // hide emits false only when the popover was visible, so repeated hides emit it once,
        // while show emits true every time.
        if (visible.get()) {
            visible.set(false)
            visibilityChangedEvent.onNext(false)
        }
        contentVisible.set(false)
    }
}
