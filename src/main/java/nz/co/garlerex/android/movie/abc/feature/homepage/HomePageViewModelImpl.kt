/*
 * Builds the home page rows by reloading adverts and recommended films on each refresh and
 * combining that result with the sessions and preferred cinema that WatchNowService publishes.
 * Status goes to loading on each refresh, then to idle, empty or error. buildItems remembers the
 * sessions it showed, so a tapped WatchNowSession can be turned back into a Session and a ticket
 * order.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.google.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackAdvertisementCarouselLoaded
import nz.co.garlerex.android.movie.abc.dataprovider.data.IOrderStateService
import nz.co.garlerex.android.movie.abc.dataprovider.data.OrderState
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FoodAndDrinkMode
import nz.co.garlerex.android.movie.abc.dataprovider.settings.TicketingFlow
import nz.co.garlerex.android.movie.abc.dataprovider.settings.UiFlowSettings
import nz.co.garlerex.android.movie.abc.feature.advertising.Advertisement
import nz.co.garlerex.android.movie.abc.feature.advertising.service.AdvertisementService
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.recommendation.films.RecommendedFilmService
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.utils.isNoNetworkError

class HomePageViewModelImpl @Inject constructor(
    private val advertisementService: AdvertisementService,
    private val recommendedFilmService: RecommendedFilmService,
    private val watchNowService: WatchNowService,
    private val uiFlowSettings: UiFlowSettings,
    private val stringResources: StringResources,
    private val cdnUrlFactory: CdnUrlHelper,
    private val orderState: OrderState,
    private val orderStateService: IOrderStateService,
    val analyticsService: IAnalyticsService
) : ViewModel(), HomePageViewModel {

    /**
     * Its initial Unit makes the first subscriber to items start a load without calling refresh.
     * Because it replays that Unit, items subscribed again after all observers have left loads
     * again.
     */
    private val refreshes = BehaviorSubject.createDefault(Unit)
    /**
     * Keeps the latest status for new subscribers; buildItems reads its StateError message for the
     * retry row.
     */
    private val statusSubject = BehaviorSubject.createDefault<HomePageStatus>(StateIdle())
    /**
     * Navigation is not replayed: an event sent while no view observes is lost.
     */
    private val navigationSubject = PublishSubject.create<HomePageNavigation>()
    /**
     * Set by buildItems only when watch now is shown; onWatchNowSessionClicked looks sessions up
     * here.
     */
    private var shownSessions: List<Session> = emptyList()

    override val status: Observable<HomePageStatus> = statusSubject
    override val navigation: Observable<HomePageNavigation> = navigationSubject

    override val watchMoreButtonText: String
        get() = TicketingFlow.getButtonText(uiFlowSettings, stringResources)

    /** The adverts and films of the latest load (which also refreshes Watch now); a failed film load gives null films. */
    private val content: Observable<Pair<List<Advertisement>, List<Film>?>> = refreshes.switchMap {
        // Runs on each refresh; switchMap drops the previous load if it has not finished.
        statusSubject.onNext(StateLoading())
        // Sessions come back through watchNowService.sessions, not through this call. Its failure
        // is ignored, so it cannot stop the film load.
        watchNowService.refreshSessions().subscribe({}, {})
        // Advert failures become an empty list, so only a film failure reaches onErrorReturn.
        Single.zip(
            advertisementService.getAdvertisements().onErrorReturnItem(emptyList()),
            recommendedFilmService.getRecommendedFilms(),
            BiFunction { adverts: List<Advertisement>, films: List<Film> -> Pair<List<Advertisement>, List<Film>?>(adverts, films) })
            .doOnSuccess { (adverts, films) ->
                if (adverts.isNotEmpty()) trackAdvertisementCarouselLoaded()
                statusSubject.onNext(if (films.isNullOrEmpty()) StateEmpty() else StateIdle())
            }
            .onErrorReturn { error ->
                statusSubject.onNext(StateError(errorMessage(error)))
                // StateError is sent before this pair, so buildItems finds its message; the
                // adverts are dropped along with the films.
                Pair(emptyList(), null)
            }
            .toObservable()
    }

    /**
     * The startWith values let rows appear, with no sessions and no cinema, as soon as content
     * loads. replay(1).refCount() shares one load among all observers and gives a new observer the
     * last rows.
     */
    override val items: Observable<List<HomePageListItem>> =
        Observables.combineLatest(
            content,
            watchNowService.sessions.startWith(emptyList<Session>()),
            watchNowService.preferredCinema.startWith(Optional.absent<Cinema>())
        ) { (adverts, films), sessions, cinema -> buildItems(adverts, films, sessions, cinema.orNull()) }
            .replay(1).refCount()

    /**
     * Example: 2 adverts, watch now on, no sessions and 3 films give the carousel, the cinema
     * header, the recommended header and 3 film rows. A failed or empty film load gives one retry
     * row in place of films.
     */
    private fun buildItems(adverts: List<Advertisement>, films: List<Film>?, sessions: List<Session>, cinema: Cinema?): List<HomePageListItem> {
        val rows = mutableListOf<HomePageListItem>()
        if (adverts.isNotEmpty()) {
            rows.add(HomePageAdvertCarouselItem(adverts))
        }
        if (uiFlowSettings.showWatchNow()) {
            // Without a preferred cinema, the header shows the picker prompt in place of a cinema
            // name.
            rows.add(HomePageCinemaPickerHeaderItem(
                stringResources.getString(R.string.homepage_watch_now_header),
                cinema?.name ?: stringResources.getString(R.string.watch_now_cinema_picker_header)))
            shownSessions = sessions
            if (sessions.isNotEmpty()) {
                rows.add(HomePageWatchNowItem(sessions.map { it.toViewData() }))
            }
        }
        rows.add(HomePageHeaderItem(stringResources.getString(R.string.homepage_recommended_header)))
        when {
            films == null -> rows.add(HomePageRetryItem((statusSubject.value as? StateError)?.message.orEmpty(), true))
            films.isEmpty() -> rows.add(HomePageRetryItem(stringResources.getString(R.string.list_empty_check_connection), true))
            else -> films.mapTo(rows) { HomePageRecommendedFilmItem(it.toViewData()) }
        }
        return rows
    }

    /**
     * A no-network error asks the member to check the connection; any other error says to contact
     * the cinema.
     */
    private fun errorMessage(error: Throwable): String = stringResources.getString(
        if (error.isNoNetworkError()) R.string.list_empty_check_connection else R.string.list_empty_problem_contact_cinema)

    /**
     * The film's CDN image is both the image and the fallback. A film without its own censor
     * rating image gets the CDN one for its rating, or none when it has no rating.
     */
    private fun Film.toViewData(): HomePageFilmViewData {
        val imageUrl = cdnUrlFactory.createUrlForFilmImage(id).toString()
        return HomePageFilmViewData(
            title = title,
            imageUrl = imageUrl,
            fallbackImageUrl = imageUrl,
            rating = averageRating,
            maxRating = null,
            censorRating = rating,
            censorRatingCdnUrl = censorRatingCdnUrl ?: rating?.let { cdnUrlFactory.createUrlForRatingImage(it) },
            filmId = id
        )
    }

    /**
     * startTime reads like 7:05 PM in an English locale, or is empty when the session has no
     * showtime.
     */
    private fun Session.toViewData() = WatchNowSession(
        image = cdnUrlFactory.createUrlForFilmImage(filmId).toString(),
        sessionId = id,
        startTime = showtime?.toString("h:mm a").orEmpty()
    )

    override fun refresh() {
        refreshes.onNext(Unit)
    }

    /**
     * Starts a ticket purchase for the session at its cinema and opens the ticket list.
     */
    override fun onWatchNowSessionClicked(session: WatchNowSession) {
        // A session that is not in the last shown rows is ignored.
        val selected = shownSessions.firstOrNull { it.id == session.sessionId } ?: return
        // The reset comes first, so nothing after it overwrites the session and delivery mode set
        // here; a session with no cinema skips the reset.
        selected.cinema?.let { orderStateService.resetOrderStateForCinemasFirstPurchaseFlow(it) }
        orderState.setSelectedSession(selected)
        orderState.setConcessionDeliveryMode(if (selected.isDeliverable) 0 else 2)
        navigationSubject.onNext(GoToTicketList)
    }

    override fun onChangeCinemaClicked() = navigationSubject.onNext(GoToCinemaPickerPage)

    /**
     * MOVIES opens the movie list. Food and beverage opens the food wizard unless food and drink
     * is disabled. Anything else opens the cinema list.
     */
    override fun onWatchMoreClicked() {
        navigationSubject.onNext(
            when (uiFlowSettings.ticketingFlow) {
                TicketingFlow.MOVIES -> GoToMoviesList
                TicketingFlow.FOODANDBEVERAGE ->
                    if (uiFlowSettings.foodAndDrinkMode == FoodAndDrinkMode.FOODANDDRINKDISABLED) GoToCinemasList else GoToFoodWizard
                else -> GoToCinemasList
            })
    }
}
