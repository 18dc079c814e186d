/*
 * Every public method funnels into fetch, which calls MobileApi, maps the entities with
 * MappingService and hands them all to SessionData. fetch then resolves a jdeferred promise with
 * the seating-filtered, sorted list. Most methods wrap that promise into an RxJava Single via
 * asRx; getSessionsForFilmAtCinema returns it directly. The business-day methods then group or
 * filter the result with IBusinessCalendar, and getSessionsForDateAndCinema also filters by the
 * selected territory.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.android.volley.VolleyError
import com.google.inject.Inject
import io.reactivex.Single as ApiCall
import nz.co.garlerex.android.movie.abc.dataprovider.data.SessionData
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.feature.sessions.models.SessionBusinessDayGroup
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.service.MappingService
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState
import nz.co.garlerex.android.movie.abc.utils.asRx
import nz.co.garlerex.android.movie.mobileApi.models.GetSessionsRequest
import nz.co.garlerex.android.movie.mobileApi.service.MobileApi
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject
import org.joda.time.DateTime

/**
 * Sessions from the mobile API's session listing, mapped to the app's model; every fetched session
 * is also kept in the shared SessionData, which clearSessionsCache empties.
 */
class DefaultSessionService @Inject constructor(private val mobileApi: MobileApi,
                                                private val mappingService: MappingService,
                                                private val sessionData: SessionData,
                                                private val businessCalendar: IBusinessCalendar,
                                                private val territorySelectionRepository: TerritorySelectionRepository
) : SessionService {

    /** Fetches the sessions of the request; the API's listing carries no cancelled sessions. */
    private fun fetch(cinemaIds: List<String>, filmId: String? = null, start: DateTime? = null,
                      end: DateTime? = null, includeSessionsWithoutSeating: Boolean = true
    ): Promise<List<Session>, VolleyError, TaskSuccessState> {
        val request = GetSessionsRequest()
        request.cinemaId = cinemaIds.toTypedArray()
        request.filmId = filmId
        request.start = start
        request.end = end
        val deferred = DeferredObject<List<Session>, VolleyError, TaskSuccessState>()
        mobileApi.getSessions(request)
                .done { entities ->
                    val sessions = entities.orEmpty().map(mappingService::mapSession)
                    // SessionData gets every mapped session before the seating filter, so it can
                    // hold sessions this caller never receives.
                    sessionData.setData(sessions)
                    // With includeSessionsWithoutSeating false only allocated-seating sessions
                    // pass, then Session's natural order applies; e.g. three sessions, one
                    // unallocated, give two.
                    deferred.resolve(sessions.filter { includeSessionsWithoutSeating || it.isAllocatedSeating }.sorted())
                }
                .fail { deferred.reject(it) }
        return deferred.promise()
    }

    override fun getSessionsForCinema(cinemaId: String, includeCancelledSessions: Boolean,
                                      includeSessionsWithoutSeating: Boolean): ApiCall<List<Session>> =
            asRx { fetch(listOf(cinemaId), includeSessionsWithoutSeating = includeSessionsWithoutSeating) }

    override fun getSessionsForBusinessDay(cinemaId: String, businessDayIds: List<String>,
                                           includeCancelledSessions: Boolean,
                                           includeSessionsWithoutSeating: Boolean): ApiCall<List<SessionBusinessDayGroup>> =
            getSessionsForCinema(cinemaId, includeCancelledSessions, includeSessionsWithoutSeating).map { sessions ->
                businessDayIds.mapNotNull(DateTimeParser::toIsoLocalDate).map { day ->
                    val businessDay = DateTimeParser.toBusinessDateComponent(day)
                    SessionBusinessDayGroup(businessDay, sessions.filter {
                        // Matched by business date from the calendar, not by the showtime's
                        // calendar date.
                        businessCalendar.startOfBusinessDateComponent(it.showtime) == businessDay
                    })
                }
            }

    /**
     * The day's sessions at the cinemas (at any cinema when none are given) in the chosen territory: as SessionData's
     * getSessionsForDateAndCinemaIds, a session whose cinema has a region code other than the territory is left out.
     */
    override fun getSessionsForDateAndCinema(cinemaIds: List<String>, date: DateTime,
                                             includeSessionsWithoutSeating: Boolean): ApiCall<List<Session>> {
        // The request window runs from the start of the date's business day to the same instant
        // one day later.
        val start = businessCalendar.startOfBusinessDay(date)
        // Read once per call; null turns the territory check off.
        val territoryId = territorySelectionRepository.getSelectedTerritoryIdSync()
        return asRx { fetch(cinemaIds, start = start, end = start.plusDays(1), includeSessionsWithoutSeating = includeSessionsWithoutSeating) }
                .map { sessions ->
                    sessions.filter {
                        // The window is filtered again by business day, so only sessions of the
                        // requested date's business day remain.
                        businessCalendar.sameBusinessDay(it.showtime, date)
                                && (territoryId == null || it.cinema?.regionCode == null || it.cinema.regionCode == territoryId)
                    }
                }
    }

    override fun getSessionsForFilm(filmId: String, includeSessionsWithoutSeating: Boolean): ApiCall<List<Session>> =
            asRx { fetch(emptyList(), filmId, includeSessionsWithoutSeating = includeSessionsWithoutSeating) }

    override fun getSessionsForFilmAtCinema(cinemaId: String, filmId: String, includeCancelledSessions: Boolean,
                                            includeSessionsWithoutSeating: Boolean): Promise<List<Session>, VolleyError, TaskSuccessState> =
            fetch(listOf(cinemaId), filmId, includeSessionsWithoutSeating = includeSessionsWithoutSeating)

    override fun getSessions(cinemaIds: List<String>): ApiCall<List<Session>> = asRx { fetch(cinemaIds) }

    /**
     * Empties the SessionData that every fetch fills.
     */
    override fun clearSessionsCache() = sessionData.clear()
}
