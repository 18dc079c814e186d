/*
 * Backs the screen listing one film's sessions, plus that film's details, rating and watch-list
 * bookmark. init must run first: it stores the film id that loadSessions and the details stream
 * read, and it wires bookmark toggles to the watch list. loadSessions looks up the film and
 * records its identifier, its advance-booking banner and whether it belongs to another territory.
 * It then waits for the film's cinemas and fetches the sessions, either everywhere or only at the
 * cinema of the current order. sessionsRowsObservable turns the selected day's sessions into
 * cinema rows and uses the recorded banner and territory flag to build what the list shows.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions

import java.util.concurrent.TimeUnit
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.AdvanceSalesService
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.appservice.SessionService
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData
import nz.co.garlerex.android.movie.abc.dataprovider.data.IBasketManager
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.data.SeatingData
import nz.co.garlerex.android.movie.abc.dirtyhacks.RandomFlagsRepository
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsService
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.feature.ratings.film.FilmRatingService
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel
import nz.co.garlerex.android.movie.abc.feature.sessions.models.AdvancedBookingModel
import nz.co.garlerex.android.movie.abc.feature.sessions.services.FilmDetailsProvider
import nz.co.garlerex.android.movie.abc.feature.sessions.services.ISessionFilteringService
import nz.co.garlerex.android.movie.abc.feature.sessions.services.SessionListService
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService as OrderService
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListOperationViewResult
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.predicates.CinemaTextPredicate
import nz.co.garlerex.android.movie.abc.predicates.SessionCinemaPredicate
import nz.co.garlerex.android.movie.abc.statemachine.IStateMachine
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.utils.NotDeliverableHelper
import nz.co.garlerex.android.movie.abc.utils.asRx
import io.reactivex.Single as ApiCall
import io.reactivex.BackpressureStrategy as BackpressureMode
import io.reactivex.internal.operators.observable.ObservableDefer as DeferredObservable
import io.reactivex.internal.operators.single.SingleError as ErrorCall
import unnamed.FilmIdentifier
import com.google.inject.Inject
import io.reactivex.internal.operators.flowable.FlowableFlatMapSingle as FlatMap
import unnamed.Logger
import io.reactivex.Observable as Observable2
import com.google.common.base.Predicate
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject as Subject
import io.reactivex.rxkotlin.subscribeBy

class FilmSessionsViewModel @Inject constructor(
    cinemaData: CinemaData,
    cinemaService: CinemaService,
    filmDetailsProvider: FilmDetailsProvider,
    filmRatingService: FilmRatingService,
    filteredFilmsService: FilteredFilmsService,
    filmRepository: FilmRepository,
    sessionFilteringService: ISessionFilteringService,
    sessionService: SessionService,
    advancedSalesService: AdvanceSalesService,
    basketManager: IBasketManager,
    businessCalendar: IBusinessCalendar,
    notDeliverableHelper: NotDeliverableHelper,
    orderService: OrderService,
    orderState: OrderState,
    randomFlagsRepository: RandomFlagsRepository,
    seatingData: SeatingData,
    sessionListsModel: SessionListsModel,
    sessionListService: SessionListService,
    stateMachine: IStateMachine,
    stringResources: StringResources,
    loyaltyService: LoyaltyService,
    territorySelectionRepository: TerritorySelectionRepository
) : SessionsViewModel(advancedSalesService, businessCalendar, orderState, basketManager, filmRepository,
                      notDeliverableHelper, orderService, randomFlagsRepository, seatingData, sessionListsModel,
                      stateMachine, stringResources, loyaltyService) {

    private val cinemaData = cinemaData
    private val cinemaService = cinemaService
    private val filmDetailsProvider = filmDetailsProvider
    private val filmRatingService = filmRatingService
    private val filmRepository = filmRepository
    private val filteredFilmsService = filteredFilmsService
    private val sessionFilteringService = sessionFilteringService
    private val sessionService = sessionService
    private val stringResources = stringResources
    private val territorySelectionRepository = territorySelectionRepository
    private lateinit var filmId: String
    private var filmIdentifier: FilmIdentifier? = null
    private var advancedBookingModel: AdvancedBookingModel? = null
    private var wrongTerritory: Boolean = false

    private fun getWrongTerritoryEmptyContainer(): SessionsEmptyContainerModel {
        return SessionsEmptyContainerModel(
            stringResources.getString(R.string.list_session_wrong_territory),
            false
        )
    }

    /**
     * Sets the banner only when the film is an advance sale and a message exists. Otherwise it
     * leaves any earlier model as it is.
     */
    private fun initAdvancedBookingModel(film: Film) {
        if (advanceSalesService.isAdvanceSale(film)) {
            val advanceSalesMessage = advanceSalesService.getAdvanceSalesMessage(film) ?: return
            advancedBookingModel = AdvancedBookingModel(advanceSalesMessage)
        }
    }

    /**
     * Emits one add or remove result per debounced bookmark toggle. Being a publish subject, it
     * does not replay results to late subscribers.
     */
    val watchListResult: Subject<WatchListOperationViewResult> = Subject.create()

    /**
     * Rebuilt on each call, so it matches sessions by cinema against whatever search text is
     * current.
     */
    override fun buildTextSearchPredicate(): Predicate<Session> =
        SessionCinemaPredicate(cinemaData, CinemaTextPredicate(searchText.get()))

    /**
     * True if either an attribute filter or a cinema filter is set.
     */
    override val listIsFiltered: Boolean
        get() = sessionFilteringService.hasAttributesFilter() || sessionFilteringService.hasCinemasFilter()

    /**
     * Reads advancedBookingModel and wrongTerritory when each day's rows arrive, so the values set
     * by loadSessions show only on later emissions. In another territory the list is the single
     * message, whatever the rows. With three rows and a banner the list is calendar, banner and
     * the three rows, and a null banner is dropped. With no rows the list stays empty and no
     * calendar is shown.
     */
    override val sessionsRowsObservable: Observable2<List<Any>> = sessionListsModel.selectedDaySessions
        .flatMap({ sessions -> sessionListService.getCinemaRowModels(sessions).toObservable() }, false, Int.MAX_VALUE)
        .map { rows ->
            if (wrongTerritory) {
                listOf(getWrongTerritoryEmptyContainer())
            } else if (rows.isNotEmpty()) {
                // calendar and optional advance booking banner go above the cinema rows
                listOfNotNull(sessionsCalendarViewModel, advancedBookingModel) + rows
            } else {
                rows
            }
        }

    /**
     * Carries each bookmark state from onMovieBookmarkClicked into the debounced pipeline built in
     * init.
     */
    private val checkEvent: Subject<Boolean> = Subject.create()

    /**
     * Fails with an error Single if init has not set filmId yet. The side effects run before the
     * cinema lookup, so the banner and territory flag are in place once sessions load.
     */
    override fun loadSessions(fromPull: Boolean): ApiCall<List<Session>> {
        return if (this::filmId.isInitialized) {
            filmRepository.getFilmById(filmId)
                .doOnSuccess { film ->
                    filmIdentifier = film.filmIdentifier
                    initAdvancedBookingModel(film)
                    filmDetailsProvider.refresh()
                    val territoryId = territorySelectionRepository.getSelectedTerritoryIdSync()
                    // A mismatch needs both values present and different. For example, region A
                    // with territory B gives true, while a null on either side gives false.
                    wrongTerritory = film.regionCode != null && territoryId != null
                            && film.regionCode != territoryId
                }
                .flatMap { cinemaService.getCinemasForFilm(it) }
                .flatMap {
                    // An order at a cinema (cinema first) shows the film's sessions there only.
                    if (orderState.cinemaId.isEmpty()) sessionService.getSessionsForFilm(filmId, false)
                    else asRx { sessionService.getSessionsForFilmAtCinema(orderState.cinemaId, filmId, false, false) }
                }
        } else {
            // Lets subscribers handle a missing film id as an ordinary failure instead of a thrown
            // exception.
            ErrorCall(Functions.justCallable(Throwable("No film to load sessions for")))
        }
    }

    /**
     * Must run before loadSessions and before the first subscription to
     * filmDetailsModelObservable, since both read filmId.
     */
    fun init(filmId: String) {
        this.filmId = filmId
        // Keeps only the latest toggle and waits 250 ms of quiet. For example, on, off and on
        // within 250 ms trigger only one add.
        val checks = checkEvent
            .toFlowable(BackpressureMode.LATEST)
            .debounce(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        // Throws if the concurrency limit is not positive, before the flat-map is built with that
        // same limit.
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        // each bookmark toggle adds to or removes from the watch list, reporting success or failure
        val subscription = FlatMap(checks, { checked: Boolean ->
            if (checked) {
                // Turns the completable into a success item and maps any error to a fail item, so
                // one failed call does not end the toggle stream.
                filteredFilmsService.addToWatchList(filmId)
                    .toSingleDefault<WatchListOperationViewResult>(WatchListOperationViewResult.WatchListAddSuccess)
                    .onErrorReturnItem(WatchListOperationViewResult.WatchListAddFail)
            } else {
                filteredFilmsService.removeFromWatchList(filmId)
                    .toSingleDefault<WatchListOperationViewResult>(WatchListOperationViewResult.WatchListRemoveSuccess)
                    .onErrorReturnItem(WatchListOperationViewResult.WatchListRemoveFail)
            }
        }, false, Int.MAX_VALUE)
            .subscribeBy(
                onError = { Logger.e(it) },
                onNext = { watchListResult.onNext(it) }
            )
        // Ties the subscription to the view model's disposable so it ends along with the other
        // subscriptions.
        disposable.add(subscription)
    }

    /**
     * Refreshing the provider lets filmDetailsModelObservable emit a fresh model.
     */
    fun loadFilmDetails() {
        filmDetailsProvider.refresh()
    }

    /**
     * Defers the lookup, so filmId is read at the first subscription and not at construction. An
     * empty or failed lookup becomes FilmDetailsModel.Empty. replay(1) with autoConnect(1)
     * connects on the first subscriber and gives later ones the last model. The connection is
     * added to disposable.
     */
    val filmDetailsModelObservable: Observable2<FilmDetailsModel> = DeferredObservable {
        filmDetailsProvider.getFilmDetailsModelForFilmId(filmId)
    }
        .defaultIfEmpty(FilmDetailsModel.Empty)
        .onErrorReturn(Functions.justFunction(FilmDetailsModel.Empty))
        .replay(1)
        .autoConnect(1) { disposable.add(it) }

    /**
     * Passes the stored film id, so init must have run.
     */
    fun onMovieRatingClicked() {
        filmRatingService.onMovieRatingClicked(filmId)
    }

    /**
     * Only queues the state; the watch-list call happens after the debounce in init.
     */
    fun onMovieBookmarkClicked(checked: Boolean) {
        checkEvent.onNext(checked)
    }
}
