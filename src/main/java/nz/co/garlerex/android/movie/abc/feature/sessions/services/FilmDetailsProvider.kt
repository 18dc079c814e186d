/*
 * Contract that pairs an observable header for each film id with refresh, which rebuilds what that
 * observable carries.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.services

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.sessions.filmsessions.models.FilmDetailsModel

/**
 * The details of a film above its session list, rebuilt on refresh and after a rating is sent.
 */
interface FilmDetailsProvider {
    fun getFilmDetailsModelForFilmId(filmId: String): Observable<FilmDetailsModel>
    fun refresh()
}
