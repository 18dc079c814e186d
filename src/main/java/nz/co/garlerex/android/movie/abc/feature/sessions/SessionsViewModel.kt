/*
 * Base view model for a session list screen: it turns film and session loading into one stream of
 * list rows, and turns a tapped session into order state changes and a state machine step.
 * Subclasses supply the session rows stream, the session loader and the text search predicate. The
 * init block routes calendar date changes and search text changes into SessionListsModel. loadData
 * fetches films, caches them in filmsCaches and then loads sessions, so onSessionSelected only
 * works after a load has fetched films. Every subscription goes into one CompositeDisposable,
 * which onCleared disposes.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError

import nz.co.garlerex.android.framework.odata.exceptions.NotFoundException
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.AdvanceSalesService
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBasketManager
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData
import nz.co.garlerex.android.movie.abc.dirtyhacks.RandomFlagsRepository
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.SessionModel
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService as OrderService
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.observables.ObservableField
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState
import nz.co.garlerex.android.movie.abc.statemachine.Action
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.NotDeliverableHelper
import nz.co.garlerex.android.movie.abc.utils.get

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger
import io.reactivex.Observable as Observable2
import io.reactivex.subjects.PublishSubject
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.common.base.Predicate
import org.joda.time.DateTime

abstract class SessionsViewModel(
        val advanceSalesService : AdvanceSalesService,
        val businessCalendar: IBusinessCalendar,
        val orderState: OrderState,
        private val basketManager: IBasketManager,
        private val filmRepository: FilmRepository,
        private val notDeliverableHelper: NotDeliverableHelper,
        private val orderService: OrderService,
        private val randomFlagsRepository: RandomFlagsRepository,
        private val seatingData: SeatingData,
        private val sessionListsModel: SessionListsModel,
        private val stateMachine: IStateMachine,
        private val stringResources : StringResources,
        private val loyaltyService: LoyaltyService
) : ViewModel() {

    /**
     * Set to true at the start of loadData and back to false in doFinally, which runs on success,
     * on error and on dispose.
     */
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Emits the advance sale message when the tapped session's film is an advance sale; no order
     * is started in that case.
     */
    val selectedAdvanceSalesFilm: PublishSubject<String> = PublishSubject.create()
    /**
     * initialRowObservable turns each failure into an error row, but only until
     * selectedDaySessions first emits.
     */
    val dataLoadingFailed: PublishSubject<TaskSuccessState> = PublishSubject.create()
    val dataNoLongerExists: PublishSubject<Unit> = PublishSubject.create()
    val searchText: ObservableField<String> = ObservableField()
    val sessionsCalendarViewModel: SessionsCalendarViewModel
    private val loadingEmptyContainerModel: SessionsEmptyContainerModel
    val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Assigned inside loadData's flatMap; reading it before the first film fetch completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filmsCaches: List<Film>
    private val initialRowObservable: Observable2<List<Any>>
    val rowsObservable: Observable2<List<Any>>

    /**
     * Server errors and bad data share the contact-cinema text, and any other state yields
     * resource id 0, which is passed to getString unchanged. The flag is false here, while the
     * loading row passes true.
     */
    private fun getErrorEmptyContainer(state: TaskSuccessState): SessionsEmptyContainerModel {
        val retryMessageRes: Int = when (state) {
            TaskSuccessState.FailedServerError -> R.string.list_empty_problem_contact_cinema
            TaskSuccessState.FailedNetworkError -> R.string.list_empty_check_connection
            TaskSuccessState.FailedBadData -> R.string.list_empty_problem_contact_cinema
            else -> 0
        }
        return SessionsEmptyContainerModel(stringResources.getString(retryMessageRes), false)
    }

    /**
     * The first matching case wins, so a filtered list in the food and drink flow still shows the
     * delivery text.
     */
    private fun getNoSessionsEmptyContainer() =
            SessionsEmptyContainerModel(
                stringResources.getString(
                    when {
                        orderState.isFoodAndDrinkFlow -> R.string.no_sessions_available_for_delivery
                        listIsFiltered -> R.string.session_list_empty_filtered
                        else -> R.string.list_session_empty_no_sessions_text
                    }
                ),
                false
            )

    init {

        // Must exist before the date subscription and sessionListsModel.init below, which both use
        // it.
        sessionsCalendarViewModel = SessionsCalendarViewModel(businessCalendar, stringResources.getString(R.string.today))
        loadingEmptyContainerModel = SessionsEmptyContainerModel(stringResources.getString(R.string.list_cinema_empty_loading_sessions_text), true)

        // Loading or error rows until the selected day's sessions arrive
        initialRowObservable = dataLoadingFailed
                .map<List<Any>> { listOf(getErrorEmptyContainer(it)) }
                .startWith(listOf(loadingEmptyContainerModel))
                .takeUntil(sessionListsModel.selectedDaySessions)

        // defer is needed because sessionsRowsObservable is a subclass property, and subclass
        // properties are not yet initialized while this base init runs; defer reads it only at
        // subscription time. replay(1).autoConnect(1) subscribes upstream once, when the first
        // observer subscribes, and gives later observers the latest rows. The connection is added
        // to disposable so that onCleared stops it. After an error the stream logs it and ends
        // with a single no-sessions row.
        rowsObservable = Observable2
                .merge(initialRowObservable, Observable2.defer { sessionsRowsObservable })
                .map { if (it.isEmpty()) listOf(getNoSessionsEmptyContainer()) else it }
                .doOnError {
                    Logger.e(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                .onErrorReturn { listOf(getNoSessionsEmptyContainer()) }
                .replay(1)
                .autoConnect(1) {
                    disposable.add(it)
                }

        // Each date picked in the calendar is stored in orderState, and the sessions for that day
        // are then repopulated.
        val calendarLoadData = sessionsCalendarViewModel
                .selectedDate
                .subscribe {
                    orderState.currentlySelectedDate = it.get()
                    sessionListsModel.updateSelectedDate(it.get())
                    sessionListsModel.populateSelectedDaySessionData()
                }
        disposable.add(calendarLoadData)

        // Each change in the search text rebuilds the predicate and filters the lists again.
        searchText.changeEvent.addListener { _, _ -> applyDataFilters() }
        sessionListsModel.init(sessionsCalendarViewModel)

        // A stored date is kept only if it is in the future or no more than 200 ms in the past.
        // For example, a date one hour ago is before now, and adding 200 ms leaves it before now,
        // so the list falls back to null. A date tomorrow is kept and mapped through
        // asBusinessDay.
        val selectedDate = orderState.currentlySelectedDate
        val today = DateTime.now()
        if (selectedDate != null
                && selectedDate != today
                && (!selectedDate.isBefore(today) // a date at most 200 ms in the past still counts as now
                || selectedDate.plusMillis(200).isAfter(today))) {
            sessionListsModel.updateSelectedDate(businessCalendar.asBusinessDay(selectedDate))
        } else {
            sessionListsModel.updateSelectedDate(null)
        }
        // A non-null repository flag overrides the delivery mode; otherwise the current mode
        // stays.
        orderState.concessionDeliveryMode = randomFlagsRepository.deliveryOptionForFoodAndDrinkFlow ?: orderState.concessionDeliveryMode
    }

    abstract val listIsFiltered: Boolean

    /**
     * Builds a new predicate on each call, so the filter reflects the current search text.
     */
    fun applyDataFilters() {
        sessionListsModel.applyDataFilters(buildTextSearchPredicate())
    }

    abstract val sessionsRowsObservable: Observable2<List<Any>>

    abstract fun loadSessions(refresh: Boolean): Single<List<Session>>

    abstract fun buildTextSearchPredicate(): Predicate<Session>

    /**
     * After a partial basket clear, the delivery mode is reapplied with the same rule as in init.
     */
    fun clearBasket() {
        basketManager.clearBasketPartial()
        orderState.concessionDeliveryMode = randomFlagsRepository.deliveryOptionForFoodAndDrinkFlow ?: orderState.concessionDeliveryMode
    }

    fun loadData(refresh: Boolean) {
        isLoading.onNext(true)

        // An empty cinema id gives an empty list instead of a list holding an empty string.
        val cinemaList = when {
            orderState.cinemaId.isEmpty() -> listOf()
            else -> listOf(orderState.cinemaId)
        }

        // Films load first, and the session load starts only after filmsCaches is set, so any
        // session shown can be matched to its film.
        val subscription = filmRepository.getFilms(cinemaList, true, loyaltyService.isMemberLoggedIn).flatMap {
            filmsCaches = it
            loadSessions(refresh)
        }
                .map {
                    sessionListsModel.populateSessionData(it, buildTextSearchPredicate())
                }
                .doFinally { isLoading.onNext(false) }
                .subscribeBy(
                        {
                            // VolleyError becomes a mapped failure state, and NotFoundException
                            // signals missing data. The authentication error is dropped silently.
                            // Any other error is logged, recorded and reported as a server error.
                            if (it is VolleyError) {
                                dataLoadingFailed.onNext(TaskSuccessState.from(it))
                            } else if (it is NotFoundException) {
                                dataNoLongerExists.onNext(Unit)
                            } else if (it !is UserSessionManager.AuthenticationFailedAfterAuthenticationError) {
                                Logger.e(it)
                                FirebaseCrashlytics.getInstance().recordException(it)
                                dataLoadingFailed.onNext(TaskSuccessState.FailedServerError)
                            }
                        },
                        {
                            // The future booking check runs only when either the indexing or the
                            // ticketing session id is empty.
                            if (orderState.indexingSessionId.isEmpty() || orderState.ticketingSessionId.isEmpty()) {
                                sessionListsModel.showFutureBookingMessageIfApplicable()
                            }
                        }
                )

        disposable.add(subscription)
    }

    /**
     * Disposing ends the rows connection, the calendar subscription and every load subscription
     * added so far.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun onSessionSelected(sessionModel: SessionModel) {
        // If the film is not in the cache, the tap does nothing.
        val selectedFilm = filmsCaches.firstOrNull { it.id == sessionModel.session.filmId }

        if (selectedFilm != null) {
            if (advanceSalesService.isAdvanceSale(selectedFilm)) {
                selectedAdvanceSalesFilm.onNext(advanceSalesService.getAdvanceSalesMessage(selectedFilm)!!)
            } else {
                // The previous order and seat selections are cleared before the new session is
                // stored.
                orderService.reset()
                seatingData.resetAllSeatSelections()
                orderState.selectedSession = sessionModel.session
                // In the food and drink flow, a deliverable session continues. Otherwise a message
                // is shown, and its callback, only when pick-up is enabled, clears the session,
                // sets mode 2 and takes the ALTERNATE action.
                if (orderState.isFoodAndDrinkFlow) {
                    when {
                        sessionModel.session.isDeliverable -> stateMachine.next(Action.CONTINUE)
                        else -> notDeliverableHelper.showMessage(sessionModel){

                            if (notDeliverableHelper.isPickUpEnabled(sessionModel.session)) {
                                orderState.resetSelectedSession()
                                orderState.concessionDeliveryMode = 2
                                stateMachine.next(Action.ALTERNATE)
                            }
                        }
                    }
                } else {
                    // Outside that flow the mode is set from deliverability, 0 or 2, and the flow
                    // always continues.
                    orderState.concessionDeliveryMode = if (sessionModel.session.isDeliverable) 0 else 2
                    stateMachine.next(Action.CONTINUE)
                }
            }
        }
    }
}
