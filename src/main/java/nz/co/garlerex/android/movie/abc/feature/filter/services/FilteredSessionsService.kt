/*
 * Declares a stream of sessions for one date, narrowed by the saved filter, plus a trigger that
 * reloads them.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.services

import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.utils.ResultData
import io.reactivex.Observable
import org.joda.time.DateTime

interface FilteredSessionsService {
    fun getFilteredSessions(date: DateTime): Observable<ResultData<List<Session>>>
    fun refresh()
}
