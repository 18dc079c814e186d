/*
 * Implements WatchListRepository by passing every call straight to FilteredFilmsService, with no
 * caching, threading or mapping of its own.
 */
package nz.co.garlerex.android.movie.abc.feature.watchlist

import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.filter.services.FilteredFilmsService
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.utils.ResultData

/**
 * The watch list as the filtered films service keeps it, so both see the same bookmarks.
 */
class WatchListRepositoryImpl @Inject constructor(
    private val filteredFilmsService: FilteredFilmsService
) : WatchListRepository {
    /**
     * The service's stream is returned as it is, so its emissions, errors and sharing are exactly
     * the service's.
     */
    override fun getWatchList(): Observable<ResultData<List<Film>>> = filteredFilmsService.getWatchList()
    override fun refreshWatchlist() = filteredFilmsService.refreshWatchlist()
    override fun addToWatchList(filmId: String): Completable = filteredFilmsService.addToWatchList(filmId)
    override fun removeFromWatchList(filmId: String): Completable = filteredFilmsService.removeFromWatchList(filmId)
}
