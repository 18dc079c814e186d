/*
 * Film lists arrive as ResultData, which carries a loading, success or error state along with the
 * data. start triggers a first film load and refreshWatchlist fetches the watch list again, while
 * the add and remove calls report their outcome as Completables.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.services

import io.reactivex.Completable
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.utils.ResultData

/**
 * The films of the cinemas that the saved filter lets through, and the member's watch list.
 */
interface FilteredFilmsService {
    /**
     * Loads again on each filter change and on start; each film's isBookmarked follows the watch
     * list.
     */
    val filteredFilms: Observable<ResultData<List<Film>>>

    /**
     * The films on the member's watch list; an empty list when no member is logged in.
     */
    fun getWatchList(): Observable<ResultData<List<Film>>>

    /**
     * Fetches the watch list from the server again; getWatchList and the films' bookmarks follow
     * the result.
     */
    fun refreshWatchlist()

    /**
     * Fails with WatchListFailedAddError when the server refuses or no member is logged in.
     */
    fun addToWatchList(filmId: String): Completable

    /**
     * Fails with WatchListFailedRemoveError when the server refuses or no member is logged in.
     */
    fun removeFromWatchList(filmId: String): Completable

    fun start()
}
