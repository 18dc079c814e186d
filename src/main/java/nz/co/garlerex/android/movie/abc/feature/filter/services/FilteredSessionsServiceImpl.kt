/*
 * Combines the saved filter with session loading: each filter change or refresh call loads
 * sessions for the selected cinemas and date, then keeps the sessions that match the chosen
 * attributes. Results are wrapped in ResultData states: idle first, then loading, then success or
 * error.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.services

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.SessionService
import nz.co.garlerex.android.movie.abc.feature.filter.models.FilterDataModel
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterRepository
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.utils.ResultData
import nz.co.garlerex.android.movie.abc.utils.ResultStateError
import nz.co.garlerex.android.movie.abc.utils.ResultStateIdle
import nz.co.garlerex.android.movie.abc.utils.ResultStateLoading
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.withLatestFrom
import org.joda.time.DateTime

class FilteredSessionsServiceImpl @Inject constructor(
    private val filterRepository: FilterRepository,
    private val sessionService: SessionService
) : FilteredSessionsService {

    /**
     * Hot subject with no replay, so a refresh emitted while nobody is subscribed to
     * getFilteredSessions is lost.
     */
    private val refreshEvent: PublishSubject<Unit> = PublishSubject.create<Unit>()

    private fun filterByAttributes(session: Session, acceptableAttributes: Set<String>): Boolean {
        return session.attributeShortNames.any { acceptableAttributes.contains(it) }
    }

    private fun filterSessionsByAttributes(
        sessions: List<Session>,
        filterSettings: FilterDataModel
    ): List<Session> {
        val acceptableAttributes: Set<String> =
            filterSettings.attributeShortNames?.toSet() ?: emptySet()

        // An empty or null attribute list means no attribute filter. With attributes A and B, a
        // session tagged only C is dropped and a session tagged B is kept.
        if (acceptableAttributes.isNotEmpty()) {
            return sessions.filter { filterByAttributes(it, acceptableAttributes) }
        }

        return sessions
    }

    override fun getFilteredSessions(date: DateTime): Observable<ResultData<List<Session>>> {
        // Filter emissions are tagged false, and refresh taps are tagged true with the latest
        // filter; a refresh that comes before any filter value is dropped. switchMap cancels an
        // unfinished load when the next trigger arrives.
        return filterRepository.filter.map { it to false }
            .mergeWith(refreshEvent.withLatestFrom(filterRepository.filter).map { (_, filterDataModel) -> filterDataModel to true })
            .switchMap {
                val filterSettings = it.first
                val forceRefresh = it.second
                // The flag is negated for the third argument, so refreshes pass false and filter
                // changes pass true. onErrorReturn sits inside switchMap, so a failed load becomes
                // an error state and later triggers still work.
                sessionService.getSessionsForDateAndCinema(
                    filterSettings.selectedCinemaIds ?: emptyList(),
                    date,
                    !forceRefresh
                )
                    .map { sessions ->
                        ResultData(ResultStateSuccess, filterSessionsByAttributes(sessions, filterSettings))
                    }
                    .toObservable()
                    .startWith(ResultData(ResultStateLoading, null))
                    .onErrorReturn { error ->
                        ResultData(ResultStateError(error), null)
                    }
            }
            .startWith(ResultData(ResultStateIdle, null))
    }

    override fun refresh() {
        refreshEvent.onNext(Unit)
    }
}
