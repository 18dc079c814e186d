/*
 * Declares the watch now data: the preferred cinema as an Optional in a BehaviorSubject, the
 * sessions stream, and Completables that reload the sessions and change the cinema.
 */
package nz.co.garlerex.android.movie.abc.feature.homepage

import com.google.common.base.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.abc.models.Session

/**
 * The sessions starting soon at the member's preferred cinema, for the home page's watch now row.
 */
interface WatchNowService {
    /**
     * Absent means no cinema has been chosen yet.
     */
    var preferredCinema: BehaviorSubject<Optional<Cinema>>
    val sessions: Observable<List<Session>>
    fun refreshSessions(): Completable
    fun setPreferredCinema(cinemaId: String): Completable
}
