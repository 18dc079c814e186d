/*
 * Declares session lookups by cinema, business day, date, film, or film at a cinema, plus
 * clearSessionsCache for dropping stored session data. Most lookups return an RxJava Single
 * (ApiCall). getSessionsForFilmAtCinema returns a jdeferred Promise that fails with a VolleyError
 * and reports progress as TaskSuccessState. Each call passes its own include flags, and
 * getSessionsForBusinessDay groups its results per business day.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.android.volley.VolleyError

import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionBusinessDayGroup
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState

import org.jdeferred.Promise

import io.reactivex.Single as ApiCall
import org.joda.time.DateTime

interface SessionService {
    fun getSessionsForCinema(cinemaId: String,
        includeCancelledSessions: Boolean,
        includeSessionsWithoutSeating: Boolean): ApiCall<List<Session>>

    fun getSessionsForBusinessDay(cinemaId: String,
        businessDayIds: List<String>,
        includeCancelledSessions: Boolean,
        includeSessionsWithoutSeating: Boolean): ApiCall<List<SessionBusinessDayGroup>>

    fun getSessionsForDateAndCinema(cinemaIds: List<String>,
        date: DateTime,
        includeSessionsWithoutSeating: Boolean): ApiCall<List<Session>>

    fun getSessionsForFilm(filmId: String,
        includeSessionsWithoutSeating: Boolean): ApiCall<List<Session>>

    fun getSessionsForFilmAtCinema(cinemaId: String,
        filmId: String,
        includeCancelledSessions: Boolean,
        includeSessionsWithoutSeating: Boolean): Promise<List<Session>, VolleyError, TaskSuccessState>

    fun getSessions(cinemaIds: List<String>): ApiCall<List<Session>>

    fun clearSessionsCache()
}
