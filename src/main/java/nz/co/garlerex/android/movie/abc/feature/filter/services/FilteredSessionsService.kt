package nz.co.garlerex.android.movie.abc.feature.filter.services

import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.utils.ResultData
import unnamed.DateOfBirthValue
import io.reactivex.Observable

interface FilteredSessionsService {
    /**
     * Emits Idle first, then Loading and a result or error for each filter change or refresh.
     */
    fun getFilteredSessions(date: DateOfBirthValue): Observable<ResultData<List<Session>>>
    fun refresh()
}
