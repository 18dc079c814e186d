package nz.co.garlerex.android.movie.abc.feature.films

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.models.Film

/**
 * The films the app shows, kept in a cache.
 */
interface FilmRepository {
    /** Drops the cached films, so that the next read fetches them again. */
    fun clearCache()

    /** The film with this id; fails when there is none. */
    fun getFilmById(filmId: String): Single<Film>
}
