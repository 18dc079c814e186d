/*
 * A filter change or start() makes films switch to a fresh repository load for the effective
 * cinema ids, and filteredFilms joins that result with watchListIds to set the bookmarks.
 * getWatchList turns watchListState into watch-list films. Every change to the watch list, whether
 * from refresh, add or remove, goes through setWatchList, which keeps the two subjects in step.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.services

import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.appservice.CinemaFilteringService
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterRepository
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListApi
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess

/**
 * Films come from the film repository for the cinemas the filter lets through (all cinemas
 * without a filter); the watch list ids come from the server for a logged-in member and are kept
 * in step with each add and remove.
 */
class FilteredFilmsServiceImpl @Inject constructor(
    private val filterRepository: FilterRepository,
    private val cinemaFilteringService: CinemaFilteringService,
    private val filmRepository: FilmRepository,
    private val watchListApi: WatchListApi,
    private val loyaltyService: LoyaltyService
) : FilteredFilmsService {

    /**
     * Lets start() force a reload when the filter has not changed.
     */
    private val startEvent = PublishSubject.create<Unit>()
    private val watchListIds = BehaviorSubject.createDefault<Set<String>>(emptySet())
    /**
     * Also carries loading and error for getWatchList; it starts as success with no ids, so the
     * watch list is empty before any refresh.
     */
    private val watchListState = BehaviorSubject.createDefault<ResultData<Set<String>>>(ResultData(ResultStateSuccess, emptySet()))

    /**
     * switchMap drops a running load when a new trigger comes. replay(1) with autoConnect shares
     * one load among all subscribers, hands latecomers the last result and never disconnects.
     */
    private val films: Observable<ResultData<List<Film>>> =
        Observable.merge(filterRepository.filter.map { Unit }, startEvent)
            .switchMap {
                val cinemaIds = cinemaFilteringService.getEffectiveCinemaIds()?.toList() ?: emptyList()
                filmRepository.getFilmsForCinemas(cinemaIds)
            }
            .replay(1)
            .autoConnect()

    /**
     * The films of the last result are changed in place and the same result is emitted again, so
     * every holder of that list sees the new flags.
     */
    override val filteredFilms: Observable<ResultData<List<Film>>> =
        Observables.combineLatest(films, watchListIds) { result, ids ->
            result.data?.forEach { it.isBookmarked = ids.contains(it.id) }
            result
        }

    override fun getWatchList(): Observable<ResultData<List<Film>>> =
        watchListState.switchMapSingle { state ->
            val ids = state.data ?: emptySet()
            // Loading, error or an empty watch list gives an empty film list with that state and
            // makes no repository call.
            if (state.state != ResultStateSuccess || ids.isEmpty()) {
                Single.just(ResultData(state.state, emptyList()))
            } else {
                // A repository failure becomes an error result with no data, so the outer stream
                // keeps running.
                filmRepository.getAllFilms()
                    .map { all -> ResultData(ResultStateSuccess, all.filter { ids.contains(it.id) }.onEach { it.isBookmarked = true }) }
                    .onErrorReturn { ResultData(ResultStateError(it), null) }
            }
        }

    override fun refreshWatchlist() {
        val token = loyaltyService.loyaltySessionToken
        // When logged out, or with no token, the watch list becomes empty without a server call.
        if (!loyaltyService.isMemberLoggedIn || token == null) {
            setWatchList(emptySet())
            return
        }
        watchListState.onNext(ResultData(ResultStateLoading, watchListIds.value))
        // A failure publishes an error state but leaves watchListIds, and so the bookmarks,
        // unchanged.
        watchListApi.getWatchList(token)
            .map { response -> response.watchlist.orEmpty().mapNotNull { it.filmId }.toSet() }
            .subscribe({ setWatchList(it) }, { watchListState.onNext(ResultData(ResultStateError(it), null)) })
    }

    override fun addToWatchList(filmId: String): Completable =
        changeWatchList(filmId, true, WatchListFailedAddError())

    override fun removeFromWatchList(filmId: String): Completable =
        changeWatchList(filmId, false, WatchListFailedRemoveError())

    override fun start() {
        // The launch loads the films after its login step; a list reached before that step (a film list notification
        // that starts the app) loads them here. Once loaded they come from the cache.
        filmRepository.getFilms(emptyList(), true, loyaltyService.isMemberLoggedIn).ignoreElement().onErrorComplete().subscribe()
        startEvent.onNext(Unit)
    }

    private fun changeWatchList(filmId: String, add: Boolean, failure: Exception): Completable {
        val token = loyaltyService.loyaltySessionToken
        if (!loyaltyService.isMemberLoggedIn || token == null) {
            return Completable.error(failure)
        }
        val call = if (add) watchListApi.postWatchList(filmId, token) else watchListApi.deleteWatchList(filmId, token)
        // Any server error is swapped for the given failure, so callers only ever see the add or
        // remove error type.
        return call
            .onErrorResumeNext { Completable.error(failure) }
            .doOnComplete {
                // Local ids change only after the server succeeds. Example: {A, B} with A removed
                // becomes {B}; adding A to {A} leaves {A}.
                val ids = watchListIds.value.orEmpty()
                setWatchList(if (add) ids + filmId else ids - filmId)
            }
    }

    private fun setWatchList(ids: Set<String>) {
        watchListIds.onNext(ids)
        watchListState.onNext(ResultData(ResultStateSuccess, ids))
    }
}
