/*
 * All fetching goes through getFilms; every other read either calls it or relies on it having
 * filled the caches. Only the fetch with no cinemas drives the filmList subject, moving it through
 * loading, success or error while keeping the films already there. getFilmsForCinemas filters that
 * stream for each caller. clearCache resets all three stores together.
 */
package nz.co.garlerex.android.movie.abc.feature.films

import com.google.inject.Inject
import com.google.inject.Provider
import com.google.inject.Singleton
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.feature.userSessionManager.UserSessionManager
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.service.MappingService
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateIdle
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import nz.co.garlerex.android.movie.mobileApi.models.GetFilmsRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches the film list from the mobile API (`/films`) and keeps each list in memory by the
 * cinemas it was asked for; every film fetched is also kept by id for the synchronous look-ups.
 * The film lists observe the whole list (no cinema asked for), filtered by the cinemas they ask for.
 * Films are mapped by [MappingService], which itself reads films from here, hence the provider.
 */
@Singleton
class FilmRepositoryImpl @Inject constructor(
    private val mobileApi: MobileApi,
    private val mappingService: Provider<MappingService>,
    private val userSessionManager: UserSessionManager
) : FilmRepository {

    /**
     * Keyed by the sorted, comma-joined cinema ids; the empty key holds the full list.
     */
    private val filmsByCinemas = ConcurrentHashMap<String, List<Film>>()
    /**
     * Grows with every fetch and is emptied only by clearCache, so a film from any earlier fetch
     * stays findable.
     */
    private val filmsById = ConcurrentHashMap<String, Film>()
    private val filmList = BehaviorSubject.createDefault(ResultData<List<Film>>(ResultStateIdle, null))
    /**
     * Remembers the login state of the last subscribed fetch for getAllFilms; volatile because
     * fetches can run on other threads.
     */
    @Volatile
    private var memberLoggedIn = false

    override fun clearCache() {
        filmsByCinemas.clear()
        filmsById.clear()
        filmList.onNext(ResultData(ResultStateIdle, null))
    }

    override fun getFilms(cinemaIds: List<String>, useCache: Boolean, isMemberLoggedIn: Boolean): Single<List<Film>> {
        // Example: [c2, c1] and [c1, c2] both give the key c1,c2, so they share one cache entry.
        val key = cacheKey(cinemaIds)
        if (useCache) {
            // Only a hit returns early; with useCache false the fetch below still refreshes the
            // cache.
            filmsByCinemas[key]?.let { return Single.just(it) }
        }
        val request = GetFilmsRequest()
        // An empty list leaves cinemaId unset, which asks for all films.
        if (cinemaIds.isNotEmpty()) request.cinemaId = cinemaIds.toTypedArray()
        // A member's session lets the server add the films only members may book.
        if (isMemberLoggedIn) request.userSessionId = userSessionManager.storedUserSessionId
        // Deferred, so the login flag and the loading state change only on subscription, and each
        // subscription makes its own request.
        return Single.defer {
            memberLoggedIn = isMemberLoggedIn
            // The loading state keeps the films already shown, so the list does not go blank while
            // refreshing.
            if (key.isEmpty()) filmList.onNext(ResultData(ResultStateLoading, filmList.value?.data))
            mobileApi.getFilms(request)
        }
            .map { entities -> entities.mapNotNull { mappingService.get().mapFilm(it) } }
            .doOnSuccess { films ->
                filmsByCinemas[key] = films
                films.forEach { filmsById[it.id] = it }
                if (key.isEmpty()) filmList.onNext(ResultData(ResultStateSuccess, films))
            }
            .doOnError { if (key.isEmpty()) filmList.onNext(ResultData(ResultStateError(it), filmList.value?.data)) }
    }

    /**
     * Uses the cache with the login state of the last fetch, which is false before any fetch.
     */
    override fun getAllFilms(): Single<List<Film>> = getFilms(emptyList(), true, memberLoggedIn)

    /**
     * Tries the id cache first, then the full list, so a miss may reach the network.
     */
    override fun getFilmById(filmId: String): Single<Film> =
        getFilmForId(filmId)?.let { Single.just(it) } ?: getAllFilms().map { films ->
            films.firstOrNull { it.id == filmId } ?: throw NoSuchElementException("No film with id $filmId")
        }

    override fun getFilmForId(filmId: String?): Film? = filmId?.let { filmsById[it] }

    /**
     * Scans every cached film, and the first match wins if codes repeat.
     */
    override fun getFilmForHoCode(hoCode: String?): Film? =
        hoCode?.let { code -> filmsById.values.firstOrNull { it.hoCode == code } }

    /**
     * Reads only films already fetched, never the network, so it is empty before any fetch.
     */
    override fun getFilmsForCinemaSync(cinemaId: String): List<Film> =
        filmsById.values.filter { cinemaId in it.cinemaIds }

    /**
     * With an empty id list or no data, the state passes through unchanged. Otherwise a film is
     * kept when it shows at any of the requested cinemas.
     */
    override fun getFilmsForCinemas(cinemaIds: List<String>): Observable<ResultData<List<Film>>> =
        filmList.map { result ->
            if (cinemaIds.isEmpty() || result.data == null) result
            else result.copy(data = result.data.filter { film -> film.cinemaIds.any { it in cinemaIds } })
        }

    override fun refreshFilmList(cinemaIds: List<String>, isMemberLoggedIn: Boolean): Completable =
        getFilms(cinemaIds, false, isMemberLoggedIn).ignoreElement()

    private fun cacheKey(cinemaIds: List<String>) = cinemaIds.sorted().joinToString(",")
}
