/*
 * Holds per-run splash flags in memory only, as BehaviorSubjects, so each subscriber gets the
 * current value at once and later changes as they happen; nothing is persisted, so a new process
 * starts again from false and an empty set.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import io.reactivex.subjects.BehaviorSubject as DefaultSubject
import io.reactivex.Observable as Observable2

class AppSessionDataRepositoryImpl : AppSessionDataRepository {
    private val hasShownStartupCinemaSelectionSubject: DefaultSubject<Boolean> = DefaultSubject.createDefault(false)
    private val hasSkippedStartupLoginSubject: DefaultSubject<Boolean> = DefaultSubject.createDefault(false)
    /**
     * Re-emits handledUpcomingBookingSet itself, so this subject and that set always refer to the
     * same collection.
     */
    private val handledUpcomingBookingSubject: DefaultSubject<Set<String>> = DefaultSubject.createDefault(emptySet())

    private val handledUpcomingBookingSet = mutableSetOf<String>()

    override fun getHasShownStartupCinemaSelection(): Observable2<Boolean> = hasShownStartupCinemaSelectionSubject

    override fun getHasSkippedStartupLogin(): Observable2<Boolean> = hasSkippedStartupLoginSubject

    override fun getHandledUpcomingBooking(): Observable2<Set<String>> = handledUpcomingBookingSubject

    override fun showedStartupCinemaSelection() = hasShownStartupCinemaSelectionSubject.onNext(true)

    override fun skippedStartupLogin() = hasSkippedStartupLoginSubject.onNext(true)

    /**
     * Adding an id that is already present leaves the set unchanged but still emits it again; for
     * example, handling "A" twice emits {"A"} twice.
     */
    override fun handledUpcomingBooking(bookingId: String) {
        handledUpcomingBookingSet.add(bookingId)
        handledUpcomingBookingSubject.onNext(handledUpcomingBookingSet)
    }
}
