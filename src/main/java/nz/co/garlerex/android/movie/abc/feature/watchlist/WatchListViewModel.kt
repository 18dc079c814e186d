/*
 * Contract of the watch list screen: a stream of card data, two event subjects, and the taps the
 * fragment passes in.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import nz.co.garlerex.android.movie.abc.utils.ResultData

/**
 * The watch list screen: the member's films, the outcome of each add or remove, and where to go
 * next.
 */
interface WatchListViewModel {
    /**
     * A PublishSubject hands an event only to observers subscribed at that moment; nothing is
     * replayed later.
     */
    val message: PublishSubject<WatchListOperationViewResult>
    val navigation: PublishSubject<WatchlistNavigation>

    fun getWatchList(): Observable<ResultData<List<WatchListViewData>>>
    fun selectFilm(filmId: String)
    fun selectRetry()
    fun toggleWatchlistIcon(isChecked: Boolean, filmId: String)
}
