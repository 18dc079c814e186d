/*
 * Builds the row list for one booking's confirmation screen. It does so first from the local copy,
 * then from each update the repository pushes, from a manual refresh, or from an update check.
 * Each show fetches the parent and child bookings, rebuilds rowModels from new row view models,
 * sets up the start-my-order and menu bar view models, and then emits refreshedEvent. setup must
 * be called first, because refresh and checkForUpdate do nothing without a booking id. Disposing
 * the disposable it returns ends its subscriptions and clears all loads.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import com.google.inject.Provider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.IBookingConfirmationButtonBarViewModel
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.BookingConcession
import nz.co.garlerex.android.movie.abc.observables.ObservableArrayList
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.utils.BookingUtils
import nz.co.garlerex.android.movie.abc.utils.findSeatSpecs
import timber.log.Timber

/**
 * The details of one booking as rows: what was booked (primary info, seats, tickets, food and
 * drink by how it is collected, the total) and the bookings linked to it.
 */
class BookingConfirmationViewModel @Inject constructor(
    private val bookingsRepository: BookingsRepository,
    private val loyaltyService: LoyaltyService,
    private val ticketingSettings: TicketingSettings,
    private val uiFlowSettings: UiFlowSettings,
    private val stringResources: StringResources,
    private val errorPresenter: IErrorPresenter,
    override val startMyOrderViewModel: IBookingInfoStartMyOrderViewModel,
    override val menuBarViewModel: IBookingConfirmationButtonBarViewModel,
    private val primaryInfo: Provider<PrimaryInfoViewModel>,
    private val cinemaInformation: Provider<CinemaInformationViewModel>,
    private val unallocatedSeats: Provider<CinemaUnallocatedSeatsViewModel>,
    private val tickets: Provider<TicketsViewModel>,
    private val prepareStatus: Provider<BookingPrepareStatusViewModel>,
    private val pickup: Provider<PickupViewModel>,
    private val concession: Provider<IBookingDetailConcessionViewModel>,
    private val inSeatDeliveryFee: Provider<InSeatDeliveryFeeViewModel>,
    private val total: Provider<BookingTotalViewModel>,
    private val linkedTicket: Provider<LinkedTicketBookingViewModel>,
    private val linkedConcession: Provider<LinkedConcessionBookingViewModel>
) : ViewModel(), IBookingConfirmationViewModel {

    /** A booking with the booking it is linked to, when it is a linked food and drink booking. */
    data class BookingInfo(val booking: Booking, val parentBooking: Booking?)

    /**
     * True while a server refresh runs; refresh also sets it false when there is no local booking
     * to refresh.
     */
    override val refreshing = ObservableBoolean(false)
    /**
     * Replaced whole on each show, and addPickup may take a pickup row out of it later.
     */
    override val rowModels = ObservableArrayList<Any>()
    /**
     * A BehaviorSubject, so a screen that subscribes late still gets the last booking shown.
     */
    override val refreshedEvent: BehaviorSubject<Booking> = BehaviorSubject.create()
    /**
     * Starts false and is true only while checkForUpdate is waiting for its result.
     */
    override val updatingEvent: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Set by setup and null until then, which makes refresh and checkForUpdate return at once.
     */
    private var bookingId: String? = null
    /**
     * Holds network loads and row subscriptions. It is cleared when setup's disposable is disposed
     * and in onCleared, and can take new loads afterwards.
     */
    private val loads = CompositeDisposable()
    /**
     * The zip for the current show. A new show removes it from loads, and removal disposes it, so
     * an older result cannot overwrite newer rows.
     */
    private var showLoad: Disposable? = null

    /**
     * Read again on each use, so a login or logout between calls changes which member the
     * repository is asked about.
     */
    private val memberId: String?
        get() = if (loyaltyService.isMemberLoggedIn) loyaltyService.loyaltyMemberId else null

    override fun setup(bookingId: String): Disposable {
        this.bookingId = bookingId
        // Disposing the returned composite also clears loads, ending any refresh, update or show
        // still running.
        val disposables = CompositeDisposable(Disposables.fromAction { loads.clear() })
        // The cached copy, if there is one, is shown at once before any update arrives.
        bookingsRepository.getLocalBooking(bookingId)?.let { show(it) }
        bookingsRepository.getBookingUpdates(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, { Timber.e(it) })
                .addTo(disposables)
        // A refresh request from the menu bar reloads the booking from the server, and a
        // start-my-order success passes its value to the popover's refresh.
        menuBarViewModel.refreshRequiredEvent.subscribe { refresh() }.addTo(disposables)
        menuBarViewModel.startMyOrderSucceedEvent.subscribe { startMyOrderViewModel.refresh(it) }.addTo(disposables)
        // Started from the popover: the booking is read again, as from the menu, for its status and its menu.
        startMyOrderViewModel.startedEvent.subscribe { refresh() }.addTo(disposables)
        // Menu bar failures are shown through the error presenter for as long as setup's
        // disposable lives.
        menuBarViewModel.actionFailedEvent.subscribe { errorPresenter.showError(it) }.addTo(disposables)
        return disposables
    }

    override fun refresh() {
        // Without a booking id this returns. Without a local copy the refresh flag is cleared and
        // nothing loads, because the server call needs that copy's booking and cinema ids.
        val booking = bookingsRepository.getLocalBooking(bookingId ?: return)
        if (booking == null) {
            refreshing.set(false)
            return
        }
        refreshing.set(true)
        // Asks with the member id when a member is logged in. Success shows the fresh copy, and
        // failure logs the error and shows a general problem message.
        bookingsRepository.getSingleBooking(booking.vistaBookingId, booking.cinemaId, false, memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshing.set(false)
                    show(it)
                }, {
                    Timber.e(it)
                    refreshing.set(false)
                    errorPresenter.showError(R.string.list_empty_problem_contact_cinema)
                })
                .addTo(loads)
    }

    override fun checkForUpdate() {
        // Returns without an id or a local copy, leaving updatingEvent unchanged.
        val booking = bookingsRepository.getLocalBooking(bookingId ?: return) ?: return
        updatingEvent.onNext(true)
        // Either outcome sets updatingEvent back to false.
        BookingUtils.updateIfNeed(booking, bookingsRepository, ticketingSettings, loyaltyService)
                .done { updated ->
                    updatingEvent.onNext(false)
                    // Compares identity, not equality: a new object is shown even when its fields
                    // match, while the same object skips a rebuild.
                    if (updated !== booking) show(updated)
                }
                .fail {
                    Timber.e(it)
                    updatingEvent.onNext(false)
                }
    }

    /**
     * Loads the bookings linked to this one (a missing one is left out), then rebuilds the rows
     * and tells the screen, the popover and the action bar.
     */
    private fun show(booking: Booking) {
        // The member is read once, so both requests use the same id.
        val member = memberId
        // Only a linked booking asks for its parent; any other booking uses an empty list.
        val parent = if (booking.isLinkedBooking) {
            bookingsRepository.getParentBooking(booking.vistaBookingId, member).map { listOf(it) }
        } else Single.just(emptyList())
        // Child bookings are fetched only when child ids are listed; null or empty ids skip the
        // call.
        val children = if (!booking.childBookingIds.isNullOrEmpty()) {
            bookingsRepository.getChildBookings(booking.vistaBookingId, member)
        } else Single.just(emptyList())
        // Removing the previous zip disposes it, so only the latest show can set the rows.
        showLoad?.let { loads.remove(it) }
        // A failed parent or child load becomes an empty list, so the booking still shows without
        // those linked rows. For example, if the parent load fails and two children load, the rows
        // end with two linked food and drink rows and no linked ticket row.
        showLoad = Single.zip(parent.onErrorReturnItem(emptyList()), children.onErrorReturnItem(emptyList()),
                { p: List<Booking>, c: List<Booking> -> p.firstOrNull() to c })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (parentBooking, childBookings) ->
                    rowModels.setAll(buildRows(BookingInfo(booking, parentBooking), childBookings))
                    // The popover and menu bar are set up only after the rows are in, and then
                    // refreshedEvent reports the booking.
                    startMyOrderViewModel.setup(booking)
                    menuBarViewModel.setup(booking)
                    refreshedEvent.onNext(booking)
                }, { Timber.e(it) })
                .addTo(loads)
    }

    private fun buildRows(info: BookingInfo, childBookings: List<Booking>): List<Any> {
        val booking = info.booking
        val rows = mutableListOf<Any>()
        // Each row is taken from its Provider with a get call of its own, so every show builds its
        // rows again.
        rows += primaryInfo.get().apply { setup(info) }
        // Seat and ticket rows need a session, so a booking that is only food and drink, or one
        // with no session, gets none.
        if (!booking.isConcessionOnly && booking.getSession(null) != null) {
            // With seat specs, the cinema information row shows the seats; with none, the
            // unallocated seats row is used instead.
            rows += if (findSeatSpecs(booking).isNotEmpty()) {
                cinemaInformation.get().apply { setup(booking) }
            } else {
                unallocatedSeats.get().apply { setup(booking) }
            }
            rows += tickets.get().apply { setup(booking) }
        }
        if (!booking.concessions.isNullOrEmpty()) {
            if (booking.prepareStatus != null) {
                rows += prepareStatus.get().apply { setup(booking) }
            }
            // Delivery items come first, then the pick-up number row (only when there are pick-up
            // items), then the pick-up items.
            addConcessions(rows, booking, booking.concessionItemsForDelivery, R.string.concession_deliver_items_title)
            if (booking.concessionItemsForPickup.isNotEmpty()) {
                addPickup(rows, booking)
            }
            addConcessions(rows, booking, booking.concessionItemsForPickup, R.string.concession_pickup_items_title)
        }
        if (!booking.inSeatDeliveryFees.isNullOrEmpty()) {
            rows += inSeatDeliveryFee.get().apply { setup(booking) }
        }
        // The total row always appears, with loyalty points shown only when the UI flow settings
        // ask for them.
        rows += total.get().apply { setBooking(booking, uiFlowSettings.showBookingConfirmationLoyaltyPoints()) }
        // A parent booking with no session gives no linked ticket row.
        info.parentBooking?.takeIf { it.getSession(null) != null }?.let { parent ->
            rows += linkedTicket.get().apply { setup(parent) }
        }
        // One linked food and drink row is added per child booking, in the order they were
        // returned.
        childBookings.forEach { child ->
            rows += linkedConcession.get().apply { setup(child) }
        }
        return rows
    }

    /** The pick-up number row, left out (or taken out later) when it hides itself for want of a number. */
    private fun addPickup(rows: MutableList<Any>, booking: Booking) {
        val row = pickup.get()
        var hidden = false
        // Subscribed before setup, so a hide that setup itself triggers is seen and the row is
        // never added. A later hide takes the row out of rowModels directly. The subscription
        // lives in loads.
        row.visibilityChangedEvent.subscribe { visible ->
            if (!visible) {
                hidden = true
                rowModels.remove(row)
            }
        }.addTo(loads)
        row.setup(booking)
        if (!hidden) rows += row
    }

    /** A heading, then one row per item: lines of the same item with the same choices share a row. */
    private fun addConcessions(rows: MutableList<Any>, booking: Booking, items: List<BookingConcession>, titleResId: Int) {
        // An empty item list gets no heading.
        if (items.isEmpty()) return
        rows += BookingSectionHeadingRowViewModel(stringResources.getString(titleResId))
        // Booking fee lines are dropped before grouping, and if every item is a fee, only the
        // heading is added. Lines are grouped when item id, modifiers, smart modifiers and comment
        // are all equal, in first-seen order. For example, two plain lines of item A and one line
        // of A with a comment give two rows.
        items.filter { !it.isBookingFee }
                .groupBy { listOf(it.itemId, it.modifiers, it.smartModifiers, it.comment) }
                .values
                .forEach { same -> rows += concession.get().apply { setup(booking, same) } }
    }

    override fun onCleared() {
        // Ends any load or row subscription still running when the view model goes away.
        loads.clear()
    }
}
