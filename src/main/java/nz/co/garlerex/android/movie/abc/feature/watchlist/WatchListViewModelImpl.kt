/*
 * Backs the watch list screen by turning the service's watch list stream into view rows, reporting
 * add and remove outcomes, and emitting navigation events. getWatchList clears a local film cache
 * and asks the service to refresh when subscribed, then merges each emitted list into that cache,
 * so films dropped from the watch list stay shown but unmarked until the next refresh. Icon
 * toggles go through checkEvent and are debounced per film. Each settled state calls the service,
 * and the outcome is pushed to message on the main thread.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import androidx.lifecycle.ViewModel
import com.google.inject.Inject
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import nz.co.garlerex.android.movie.abc.analytics.IAnalyticsService
import nz.co.garlerex.android.movie.abc.analytics.trackWatchListItemSelected
import nz.co.garlerex.android.movie.abc.analytics.trackWatchListOpened
import nz.co.garlerex.android.movie.abc.feature.application.StringResources
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsService
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer
import nz.co.garlerex.android.movie.abc.utils.FilmUtils
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.getExhaustive
import timber.log.Timber

class WatchListViewModelImpl @Inject constructor(
    private val filteredFilmsService: FilteredFilmsService,
    private val stringResources: StringResources,
    private val cdnUrlFactory: CdnUrlHelper,
    private val filmCategorizer: FilmCategorizer,
    val analyticsService: IAnalyticsService
) : ViewModel(), WatchListViewModel {

    init {
        // Runs once per instance, before the properties declared below are initialized.
        trackWatchListOpened()
    }

    /**
     * Holds every film seen since the last refresh, in first-seen order; only refresh removes
     * entries.
     */
    private val watchListLocalCache = mutableListOf<Film>()
    override val message: PublishSubject<WatchListOperationViewResult> =
        PublishSubject.create<WatchListOperationViewResult>()
    override val navigation: PublishSubject<WatchlistNavigation> = PublishSubject.create()
    /**
     * Each pair is (isChecked, filmId).
     */
    private val checkEvent = PublishSubject.create<Pair<Boolean, String>>()
    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            checkEvent
                .toFlowable(BackpressureStrategy.LATEST)
                // Rapid toggles collapse to the last state per film, so a toggle on one film
                // never drops another film's.
                .groupBy { it.second }
                .flatMap({ it.debounce(250L, TimeUnit.MILLISECONDS) }, Int.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle { (isChecked, filmId) ->
                    if (isChecked) {
                        // For example, checking then unchecking film A within 250 ms sends only
                        // the remove. Service errors become Fail results, so one failure does not
                        // end the subscription.
                        filteredFilmsService.addToWatchList(filmId)
                            .toSingleDefault<WatchListOperationViewResult>(WatchListOperationViewResult.WatchListAddSuccess)
                            .onErrorReturnItem(WatchListOperationViewResult.WatchListAddFail)
                    } else {
                        filteredFilmsService.removeFromWatchList(filmId)
                            .toSingleDefault<WatchListOperationViewResult>(WatchListOperationViewResult.WatchListRemoveSuccess)
                            .onErrorReturnItem(WatchListOperationViewResult.WatchListRemoveFail)
                    }
                }
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { message.onNext(it) }
                )
        )
    }

    /**
     * Merges in place and updates the flags on the cached Film objects. Example: a cache of [A, B]
     * and films [B, C] gives [A, B, C], with A unmarked and B and C marked.
     */
    private fun mapCache(films: List<Film>) {

        for (film in films) {
            if (!watchListLocalCache.any { it.id == film.id }) {
                watchListLocalCache.add(film)
            }
        }

        watchListLocalCache.forEach {
            it.isBookmarked = films.any { film -> film.id == it.id }
        }
    }

    /**
     * The same CDN URL is used for both the thumbnail and the full image, and a missing rating
     * becomes an empty string.
     */
    private fun Film.maptoViewData(): WatchListViewData {
        val runTime = FilmUtils.getRunTimeFormatted(this, stringResources)
        val category = filmCategorizer.getFilmListCategory(this)
        val imageUrl = cdnUrlFactory.createUrlForFilmImage(id).toString()
        return WatchListViewData(
            id = id,
            title = title,
            shortDetails = FilmUtils.getDetails(
                runTime,
                genreName,
                stringResources
            ),
            thumbnailUrl = imageUrl,
            imageUrl = imageUrl,
            rating = rating ?: "",
            ratingUrl = cdnUrlFactory.createUrlForRatingImage(rating),
            extraInfo = when (category) {
                FilmCategorizer.FilmListCategory.COMING_SOON -> {
                    // A coming-soon film shows its release date only when openingDate is set.
                    openingDate?.let { WatchListViewData.ExtraInfoType.ReleaseDate(it) }
                        ?: WatchListViewData.ExtraInfoType.NotAvailable
                }
                FilmCategorizer.FilmListCategory.NOW_SHOWING -> WatchListViewData.ExtraInfoType.BookNow
                FilmCategorizer.FilmListCategory.ADVANCE_SALE -> WatchListViewData.ExtraInfoType.PrebookAvailable
                FilmCategorizer.FilmListCategory.NONE -> WatchListViewData.ExtraInfoType.NotAvailable
            }.getExhaustive(),
            isSelected = isBookmarked == true
        )
    }

    /**
     * Clearing first lets the next emission rebuild the rows from scratch and drops films that
     * were kept only because they had been unbookmarked.
     */
    private fun refresh() {
        watchListLocalCache.clear()
        filteredFilmsService.refreshWatchlist()
    }

    override fun getWatchList(): Observable<ResultData<List<WatchListViewData>>> =
        filteredFilmsService.getWatchList().map {
            // Null data counts as an empty list, which marks every cached film as unbookmarked
            // while keeping it listed.
            mapCache(it.data ?: emptyList())
            ResultData(
                state = it.state,
                data = watchListLocalCache.map { filmState -> filmState.maptoViewData() }
            )
        }.doOnSubscribe {
            // Every new subscriber triggers a refresh, which also clears the cache shared with any
            // earlier subscriber.
            refresh()
        }

    override fun selectFilm(filmId: String) {
        trackWatchListItemSelected(filmId)
        navigation.onNext(WatchlistNavigation.MovieSessionList(filmId))
    }

    override fun selectRetry() {
        // The retried data arrives through any existing getWatchList subscription rather than
        // through a return value.
        refresh()
    }

    override fun toggleWatchlistIcon(isChecked: Boolean, filmId: String) {
        // Only queues the event; the service call happens after the debounce in the init pipeline.
        checkEvent.onNext(Pair(isChecked, filmId))
    }
}
