/*
 * Declares watch list access in reactive types: the list arrives as a stream of ResultData, while
 * an add or a remove either completes or fails.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import io.reactivex.Completable
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.utils.ResultData

/**
 * The member's watch list: its films, and adding and removing one.
 */
interface WatchListRepository {
    fun getWatchList(): Observable<ResultData<List<Film>>>
    fun refreshWatchlist()
    fun addToWatchList(filmId: String): Completable
    fun removeFromWatchList(filmId: String): Completable
}
