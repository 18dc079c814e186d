/*
 * Shows the details of one locally stored booking. It takes the booking id from saved state or the
 * shared display data, hands it to a confirmation view model, and lists that view model's row
 * models; each refreshed booking the view model emits then drives the collapsing toolbar, the
 * options menu and the popups. After a paid purchase it plays a success animation once, may show a
 * feedback bottom sheet, and may then offer an invitation; otherwise it asks the view model to
 * check for an update straight away. Subscriptions sit in two composite disposables, one cleared
 * with the view and the other tied to resume and pause.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking

import android.Manifest
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import nz.co.garlerex.android.movie.abc.ExternalIntentLauncher
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.adapters.booking.confirmation.BookingConfirmationAdapter
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.appservice.GetHelpService
import nz.co.garlerex.android.movie.abc.appservice.IBookingCollectionService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoBinding
import nz.co.garlerex.android.movie.abc.databinding.BookingInfoInviteProgressLayoutBinding
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBookingDisplayData
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingSettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.bookings.BookingsRepository
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarManager
import nz.co.garlerex.android.movie.abc.feature.collapsingtoolbar.ICollapsingToolbarUtils
import nz.co.garlerex.android.movie.abc.feature.dialog.DialogManager
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackNavigatorImpl
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPrompt
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptView
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel
import nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackService
import nz.co.garlerex.android.movie.abc.feature.sessions.sharing.ISharingService
import nz.co.garlerex.android.movie.abc.feature.title.ITitleManager
import nz.co.garlerex.android.movie.abc.models.Booking
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.GetHelpModel
import nz.co.garlerex.android.movie.abc.models.GetHelpTopic
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.observables.ListChangerForRecyclerViewAdapter
import nz.co.garlerex.android.movie.abc.ui.fragments.wizard.VistaWizardFragment
import nz.co.garlerex.android.movie.abc.ui.services.IErrorPresenter
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils
import nz.co.garlerex.android.movie.abc.utils.Foreground
import nz.co.garlerex.android.movie.abc.utils.ViewModelUtils
import nz.co.garlerex.android.movie.abc.utils.canInvite
import nz.co.garlerex.android.movie.abc.utils.canShare
import nz.co.garlerex.android.movie.abc.utils.canStartMyOrder
import nz.co.garlerex.android.movie.abc.utils.shouldAskForInvite
import nz.co.garlerex.android.movie.abc.utils.toRx
import timber.log.Timber

/**
 * Acts as the FeedbackPrompt handed to the feedback bottom sheet's view model, and as a
 * Foreground.Listener whose foreground callback asks the view model to check for an update.
 */
class BookingInfoFragment : VistaWizardFragment(), FeedbackPrompt, Foreground.Listener {
    private val adapter = BookingConfirmationAdapter()
    /**
     * All services come from the injector in property initialisers, so the injector must be ready
     * before the fragment is constructed.
     */
    private val bookingsRepository = Injection.getInjector().getInstance(BookingsRepository::class.java)
    private val mFeedbackService = Injection.getInjector().getInstance(FeedbackService::class.java)
    private val analyticsService = Injection.getInjector().getInstance(IAnalyticsService::class.java)
    private val mUiFlowSettings = Injection.getInjector().getInstance(UiFlowSettings::class.java)
    private val getHelpService = Injection.getInjector().getInstance(GetHelpService::class.java)
    private val mErrorPresenter: IErrorPresenter = Injection.getInjector().getInstance(IErrorPresenter::class.java)
    private val feedbackService = Injection.getInjector().getInstance(FeedbackService::class.java)
    private val stringResources = Injection.getInjector().getInstance(StringResources::class.java)
    private val collapsingToolbarManagerProvider = Injection.getInjector()
            .getInstance(ICollapsingToolbarManager.ICollapsingToolbarManagerProvider::class.java)
    private val sharingService: ISharingService = Injection.getInjector().getInstance(ISharingService::class.java)
    private val collapsingToolbarUtils= Injection.getInjector().getInstance(ICollapsingToolbarUtils::class.java)
    private val bookingCollectionService =Injection.getInjector().getInstance(IBookingCollectionService::class.java)
    private val titleManager =
        Injection.getInjector().getInstance(ITitleManager::class.java)
    private val bookingDisplayData =Injection.getInjector().getInstance(IBookingDisplayData::class.java)
    private val ticketingSettings = Injection.getInjector().getInstance(TicketingSettings::class.java)

    private val foreground =
            Injection.getInjector().getInstance(Foreground::class.java)
    private val navigationController =
            Injection.getInjector().getInstance(NavigationController::class.java)
    private val inviteViewModel = Injection.getInjector().getInstance(InviteViewModel::class.java)
    private val loyaltyService = Injection.getInjector().getInstance(LoyaltyService::class.java)
    private val dialogManager = Injection.getInjector().getInstance(DialogManager::class.java)
    /**
     * Created in onCreate and used only by the calendar menu action.
     */
    private lateinit var rxPermissions: RxPermissions


    private lateinit var feedbackPromptView: FeedbackPromptView
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var binding: BookingInfoBinding
    /**
     * Filled on first use by getCollapsingToolbarManager and then reused.
     */
    private var collapsingToolbarManager: ICollapsingToolbarManager? = null
    /**
     * Holds subscriptions for the current view; onDestroyView calls clear rather than dispose, so
     * it can take new subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()
    private lateinit var bookingConfirmationViewModel: IBookingConfirmationViewModel

    private var startMyOrderDialog: View? = null
    /**
     * True only when the display data asks for payment success and the booking cost more than zero
     * cents; set in onCreateView.
     */
    private var mShowPaymentSuccess: Boolean = false
    private var mBookingId: String? = null
    /**
     * Forwards item-level changes in rowModels to the adapter; registered in onCreateView and
     * removed in onDestroyView.
     */
    private val listListener = ListChangerForRecyclerViewAdapter<Any>(adapter)
    /**
     * Restored from saved state, which always stores true, so a recreated view never plays the
     * animation again.
     */
    private var isPaymentSuccessAnimationPlayed = false
    /**
     * updateView pushes updated, non-refunded bookings here; it has no replay, so a booking pushed
     * while paused gets no alert.
     */
    private val bookingUpdatedEvent = PublishSubject.create<Booking>()
    /**
     * Holds only the onResume subscription and is cleared in onPause, so update alerts appear only
     * while resumed.
     */
    private val bookingUpdateDisposable = CompositeDisposable()
    private var animationDisposable: Disposable? = null



    /**
     * Needs READ_CALENDAR, which the menu handler requests first. It looks for events whose
     * description contains the booking id, that start at or after the showtime, and that are not
     * deleted. With id X the argument is %X%, so any such description containing X counts as a
     * duplicate and an error is shown instead of opening the calendar.
     */
    private fun addBookingToCalendar(booking: Booking, session: Session) {
        val film = session.film
        val projection = null
        val calendars = Uri.parse("content://com.android.calendar/events")
        val selection =
                "description LIKE ?" + " AND dtstart >= " + session.showtime.millis + " AND deleted != 1"
        val selectionArgs = arrayOf("%" + booking.vistaBookingId + "%")
        // The query needs an attached activity; activity!! throws if the fragment is detached.
        val cursor = activity!!.contentResolver.query(calendars,
                projection, selection, selectionArgs, null)
        if(cursor != null &&cursor.count >0) {
            // An event for this booking is already in the calendar
            mErrorPresenter.showError(R.string.booking_detail_component_event_in_calendar)
            cursor.close()
        }else{
            // The provider may return null, so the cursor is closed with a safe call.
            cursor?.close()
            try {
                // A device with no app for the calendar intent raises ActivityNotFoundException,
                // which is shown as an error.
                launchCalendar(session, film, booking)

            } catch (activityNotFound: ActivityNotFoundException){
                mErrorPresenter.showError(R.string.bookings_no_calendar)
            }
        }
    }

    /**
     * Does nothing if any argument is null. The start comes from the showtime millis, the end from
     * endTime converted through a local date-time, and the body from the sharing service's booking
     * text.
     */
    private fun launchCalendar(session: Session?, film: Film?, booking: Booking?) {
        if (session != null && film != null && booking != null) {
            val endDate = session.endTime.toLocalDateTime().toDate()
            ExternalIntentLauncher.launchCalendar(activity,
                    film.title,
                    sharingService.getBookingDetailsTextForEmail(booking, session),
                    session.cinema.name,
                    Date(session.showtime.millis),
                    endDate)
        }
    }


    /**
     * Uses a hard cast, so the toolbar overlay must be a BookingInfoCollapsingToolbarOverlayView.
     * A refunded booking gets the refunded popup instead of the start-my-order popup.
     */
    private fun checkToShowPrompt(booking: Booking) {
        if (booking.hasBeenRefunded) {
            ((getCollapsingToolbarManager().overlayView)
                    as BookingInfoCollapsingToolbarOverlayView).showRefundedPop()
        } else {
            showStartMyOrderPopup()
        }
    }

    override fun commitChanges() {

    }

    override fun createComponents(savedInstanceState: Bundle) {

    }

    /**
     * Fires only if this listener has been registered with the foreground tracker.
     */
    override fun onBecameForeground() {
        bookingConfirmationViewModel.checkForUpdate()
    }

    override fun onBecameBackground() {

    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
     * configuration changes. The interface class is cast to Class<ViewModel> to satisfy get, and
     * resolving it depends on ViewModelUtils.viewModelFactory. Any failure is logged and rethrown,
     * so the fragment cannot go on without the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity!!
        rxPermissions = RxPermissions(activity)
        bookingConfirmationViewModel = try {
            @Suppress("UNCHECKED_CAST")
            ViewModelProviders.of(this, ViewModelUtils.viewModelFactory)
                    .get(IBookingConfirmationViewModel::class.java as Class<ViewModel>) as IBookingConfirmationViewModel
        } catch (e: Exception) {
            Timber.e(e)
            throw RuntimeException("Can not instantiate view model: " + IBookingConfirmationViewModel::class.java.canonicalName)
        }
    }

    /**
     * A bookable invite gets the full menu, a shareable booking the no-invite menu, and anything
     * else (including a missing booking) no items. updateView invalidates the menu, so this runs
     * again after each refresh.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val booking = getBooking()
        if (booking != null) {
            if (booking.canInvite(mUiFlowSettings)) {
                inflater.inflate(R.menu.booking_info, menu)
            } else if (booking.canShare(mUiFlowSettings)) {
                inflater.inflate(R.menu.booking_info_noinvite, menu)
            }
        }
    }

    /**
     * The order matters: saved state is read first, then the display data's selected id overrides
     * it, and the id must be non-null by the first mBookingId!! or it throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            isPaymentSuccessAnimationPlayed = savedInstanceState.getBoolean(IS_PAYMENT_SUCCESS_ANIMATION_PLAYED)
            mBookingId = savedInstanceState.getString(BOOKING_ID_KEY)
        }

        binding = BookingInfoBinding.inflate(inflater, container, false)
        binding.bookingDetailsActions.setup(bookingConfirmationViewModel.menuBarViewModel)
        ViewUtils.applyTheme(binding.listSwipeRefreshLayout, context)


        binding.viewModel = bookingConfirmationViewModel

        setHasOptionsMenu(true)

        bookingDisplayData.selectedBookingId?.let { id -> mBookingId = id }
        val booking = bookingsRepository.getLocalBooking(mBookingId)
        // Example: payment success requested with a total of 1500 cents gives true; a 0-cent
        // booking gives false, so it gets no animation or feedback and an immediate update check.
        mShowPaymentSuccess = bookingDisplayData.shouldShowPaymentSuccess() && booking.totalPurchaseValueCents > 0
        // Refreshes are delivered on the main thread to updateView. An error shows a generic
        // message and ends the stream, so later refreshes are not received.
        disposables.add(bookingConfirmationViewModel.refreshedEvent.hide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { ex ->
                            Timber.e(ex)
                            mErrorPresenter.showError(R.string.list_empty_problem_contact_cinema)
                        },
                        onNext = { booking -> updateView(booking) })
        )


        disposables.add(bookingConfirmationViewModel.setup(mBookingId!!))
        // Replaces the adapter's models whenever rowModels emits; listListener, added below,
        // handles item-level changes.
        disposables.add(bookingConfirmationViewModel.rowModels.toRx()
                .subscribe { models -> adapter.setModels(models) })

        // Only a true visibility shows the popup; false is ignored here.
        disposables.add(bookingConfirmationViewModel
                .startMyOrderViewModel.visibilityChangedEvent.subscribe { visible ->
            if (visible) {
                showStartMyOrderPopup()
            }
        })

        binding.bookingDetailsActions.setup(bookingConfirmationViewModel.menuBarViewModel)
        // Marks this booking as being displayed; onDestroyView resets the mark.
        bookingDisplayData.setDisplayingBookingId(mBookingId!!)
        showFeedbackButtonsIfApplicable()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // With payment success the update check is skipped here.
        if (!mShowPaymentSuccess) { bookingConfirmationViewModel.checkForUpdate() }
        bookingConfirmationViewModel.rowModels.addOnListChangedCallback(listListener)
        return binding.root
    }

    /**
     * Runs only for a payment-success view when the feedback service wants feedback. It empties
     * the activity's footer_container (the cast fails if that view is missing) and shows the
     * prompt in a bottom sheet. Passing this as the FeedbackPrompt lets the prompt's view model
     * call dismiss, hideNegativeButton and showNextText.
     */
    private fun showFeedbackButtonsIfApplicable() {
        val activity = getActivity() ?: return
        if (mShowPaymentSuccess) {
            if (mFeedbackService.shouldAskForFeedback()) {
                val parentView = activity.findViewById<View>(R.id.footer_container) as ViewGroup
                parentView.removeAllViews()
                feedbackPromptView = FeedbackPromptView(context)
                val feedbackPromptViewModel = FeedbackPromptViewModel(stringResources,
                        feedbackService, analyticsService, this,
                        FeedbackNavigatorImpl(getActivity()), null, true)
                feedbackPromptView.setViewModel(feedbackPromptViewModel)
                bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.setContentView(feedbackPromptView)
                bottomSheetDialog.show()
            }
        }
    }

    /**
     * Reads the locally stored booking on every call, so menu callbacks see the latest stored
     * copy.
     */
    private fun getBooking(): Booking? {
        return bookingsRepository.getLocalBooking(mBookingId)
    }

    /**
     * Undoes onCreateView's registrations, resets the help form topic to UNAVAILABLE and clears
     * the display id, so nothing still refers to this booking once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bookingConfirmationViewModel.rowModels.removeOnListChangedCallback(listListener)
        getHelpService.updateGetHelpForm(GetHelpModel(GetHelpTopic.UNAVAILABLE, ""))
        startMyOrderDialog?.visibility = View.GONE
        disposables.clear()
        bookingDisplayData.setDisplayingBookingId("")
    }

    /**
     * getBooking()!! throws if the stored booking is gone. Invite falls through to the final true.
     * Returning false for booking_info_share lets the framework continue its default handling of
     * that item, and unknown ids return true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val booking = getBooking()!!
        val session = booking.getSession(null)

        when (item.itemId) {
            R.id.booking_info_invite_a_friend -> {
                inviteDirectly(booking)
            }
            R.id.booking_info_share_booking -> {
                sharingService.shareBooking(booking, session)
                return true
            }
            R.id.booking_info_calendar -> {
                // Denying the permission does nothing; granting it runs the duplicate check and
                // then the calendar insert.
                rxPermissions.request(Manifest.permission.READ_CALENDAR).subscribe { granted ->
                    if (granted)
                        addBookingToCalendar(booking, session)
                }
                return true
            }
            R.id.booking_info_share -> {
                return false
            }
        }
        return true
    }

    /**
     * Disposing mid-animation skips its completion, so neither prompt nor invite shows then. The
     * played flag is already true, so the next updateView shows just the prompt.
     */
    override fun onPause() {
        super.onPause()
        animationDisposable?.dispose()
        bookingUpdateDisposable.clear()

    }

    /**
     * The invite item is shown when the booking is missing or can be invited.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val booking = getBooking()
        val inviteMenuItem = menu.findItem(R.id.booking_info_invite_a_friend)
        if (inviteMenuItem != null) {
            inviteMenuItem.isVisible = booking == null || booking.canInvite(mUiFlowSettings)
        }
    }

    /**
     * Example: updateView pushes a booking with updated = true. The flag is cleared, the booking
     * stored and pushed again, and the alert shown; the second pass sees false and completes at
     * once, which stops the loop. Errors are swallowed by the empty handlers.
     */
    override fun onResume() {
        super.onResume()
        bookingUpdatedEvent
                .flatMapCompletable { booking ->
                    if (booking.updated) {
                        booking.updated = false
                        bookingsRepository.storeBooking(booking)
                        bookingUpdatedEvent.onNext(booking)
                        dialogManager.showAlertDialog(message = R.string.booking_need_update_title, positiveButton = R.string.general_ok)
                                .ignoreElement()
                    } else {
                        Completable.complete()
                    }
                }
                .subscribe({}, {})
                .addTo(bookingUpdateDisposable)
    }

    /**
     * Stores true whether or not the animation ran, together with the booking id that onCreateView
     * reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_PAYMENT_SUCCESS_ANIMATION_PLAYED, true)
        outState.putString(BOOKING_ID_KEY, mBookingId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Like hideNegativeButton and showNextText, this needs showFeedbackButtonsIfApplicable to have
     * created the sheet first; otherwise the lateinit access throws.
     */
    override fun dismiss() {
        bottomSheetDialog.dismiss()
    }

    override fun displayTitle() {
        getCollapsingToolbarManager().setToolbarTitleTextViewVisibility(true)
    }

    override fun hideNegativeButton() {
        feedbackPromptView.hideNegativeButton()
    }

    override fun showNextText() {
        feedbackPromptView.showNextText()
    }

    /**
     * Fetched for the current activity once and cached for the fragment's lifetime; the !! throws
     * if the provider returned null.
     */
    private fun getCollapsingToolbarManager(): ICollapsingToolbarManager {
        if (collapsingToolbarManager == null) {
            collapsingToolbarManager = collapsingToolbarManagerProvider
                    .getCollapsingToolbarManagerForCurrentActivity()
        }
        return collapsingToolbarManager!!
    }


    /**
     * Called on the main thread for each refreshed booking. A concession-only linked booking
     * fetches its parent (passing the loyalty member id only when logged in) and sets up the
     * toolbar from it. A concession-only unlinked booking uses itself. Otherwise the first
     * session's film is used, or the cinema when there are no sessions. The barcode is not
     * clickable while the view model reports an update.
     */
    private fun updateView(booking: Booking) {
        // The menu's invite and share follow the booking as refreshed (none for a refunded one).
        activity?.invalidateOptionsMenu()
        if (booking.updated && !booking.hasBeenRefunded) {
            bookingUpdatedEvent.onNext(booking)
        }
        if (booking.isConcessionOnly()) {
            if (booking.isLinkedBooking) {
                val loyaltyMemberId = if (loyaltyService.isMemberLoggedIn) {
                    loyaltyService.loyaltyMemberId
                } else {
                    null
                }
                disposables.add(bookingsRepository.getParentBooking(booking.vistaBookingId, loyaltyMemberId)
                        .subscribe({ parentBooking -> collapsingToolbarUtils.setupCollapsingToolbarForConcessionWithBooking(getCollapsingToolbarManager(), parentBooking) },
                                { ex -> Timber.e(ex) }))
            } else {
                collapsingToolbarUtils.setupCollapsingToolbarForConcessionWithBooking(getCollapsingToolbarManager(), booking)
            }
        } else {
            val sessions = booking.sessions
            if (sessions.isNullOrEmpty()) {
                collapsingToolbarUtils.setupCollapsingToolbarWithCinemaWithBooking(booking.cinema, getCollapsingToolbarManager(), booking)
            } else {
                collapsingToolbarUtils.setupCollapsingToolbarWithFilmAndSessionInfoWithBooking(booking.sessions.get(0).film, getCollapsingToolbarManager(), booking)
            }
        }
        (getCollapsingToolbarManager().overlayView as BookingInfoCollapsingToolbarOverlayView).let {toolbarView ->
            disposables.add(bookingConfirmationViewModel.updatingEvent.subscribe { isUpdating ->
                toolbarView.setBarcodeClickable(!isUpdating)
            })

            // The flag is set before the animation starts, so a second refresh during it takes the
            // else branch. The invite popup is tried only after the animation finishes.
            if (mShowPaymentSuccess && !isPaymentSuccessAnimationPlayed) {
                isPaymentSuccessAnimationPlayed = true
                animationDisposable?.dispose()
                animationDisposable = toolbarView.showPaymentSuccessAnimation().subscribe {
                    checkToShowPrompt(booking)
                    tryShowInvitePopup(booking)
                }
            } else {
                checkToShowPrompt(booking)
            }
        }
    }

    /**
     * Uses a safe cast, so with a different overlay type this does nothing, unlike the hard cast
     * in checkToShowPrompt.
     */
    private fun showStartMyOrderPopup() {
        (getCollapsingToolbarManager().overlayView as? BookingInfoCollapsingToolbarOverlayView)?.showStartMyOrderPopup(
                bookingConfirmationViewModel.startMyOrderViewModel)
    }

    private fun showInvitationPopup(booking: Booking) {
        navigationController.showInvitationPopup(booking.vistaBookingId, activity)
    }

    /**
     * Offers the invitation only if the booking should ask for one and, once canStartMyOrder
     * resolves, starting an order is not possible.
     */
    private fun tryShowInvitePopup(booking: Booking) {
        if (booking.shouldAskForInvite(mUiFlowSettings)) {
            booking.canStartMyOrder(bookingCollectionService, ticketingSettings, false, false).then { canStartMyOrder ->
                if (!canStartMyOrder) {
                    showInvitationPopup(booking)
                }
            }
        }
    }

    /**
     * Inflates a new progress layout into frameContainer on each call, binds it to the shared
     * invite view model, and calls setup with the booking before action.
     */
    private fun inviteDirectly(booking: Booking) {
        if (booking.canInvite(mUiFlowSettings)) {
            val layoutInflater = activity!!.layoutInflater
            val inviteProgressLayoutBinding = BookingInfoInviteProgressLayoutBinding.inflate(layoutInflater, binding.frameContainer, true)
            inviteProgressLayoutBinding.viewModel = inviteViewModel
            inviteViewModel.setup(booking)
            inviteViewModel.action()
        }
    }

    /**
     * Bundle keys written in onSaveInstanceState and read in onCreateView.
     */
    companion object {
        const val BOOKING_ID_KEY = "booking_detail_bookingId"

        const val IS_PAYMENT_SUCCESS_ANIMATION_PLAYED = "isPaymentSuccessAnimationPlayed"
    }
}
