package nz.co.garlerex.android.movie.abc.feature.sessions.services

import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.models.Session

/**
 * Turns a day's sessions of one film into the rows of its session list.
 */
interface SessionListService {
    /**
     * Per cinema, by cinema name: a header row (a SessionHeaderRowViewModel) followed by the
     * cinema's session tiles (SessionModel) by start time.
     */
    fun getCinemaRowModels(sessions: List<Session>): Single<List<Any>>
}
