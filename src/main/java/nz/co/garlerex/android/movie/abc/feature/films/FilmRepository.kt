package nz.co.garlerex.android.movie.abc.feature.films

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.models.Film
import nz.co.garlerex.android.movie.abc.utils.ResultData

/**
 * The films the app shows, kept in a cache.
 */
interface FilmRepository {
    /** Drops the cached films, so that the next read fetches them again. */
    fun clearCache()

    /** The films showing at the given cinemas (all cinemas when the list is empty). */
    fun getFilms(cinemaIds: List<String>, useCache: Boolean, isMemberLoggedIn: Boolean): Single<List<Film>>

    /** Every film, from the cache when it holds them. */
    fun getAllFilms(): Single<List<Film>>

    /** The film with this id; fails when there is none. */
    fun getFilmById(filmId: String): Single<Film>

    /** The cached film with this id, or null. */
    fun getFilmForId(filmId: String?): Film?

    /** The cached film with this HO code, or null. */
    fun getFilmForHoCode(hoCode: String?): Film?

    /** The cached films showing at the cinema. */
    fun getFilmsForCinemaSync(cinemaId: String): List<Film>

    /** The film list for the cinemas and each change of its loading state. */
    fun getFilmsForCinemas(cinemaIds: List<String>): Observable<ResultData<List<Film>>>

    /** Fetches the film list again for the cinemas. */
    fun refreshFilmList(cinemaIds: List<String>, isMemberLoggedIn: Boolean): Completable
}
