package nz.co.garlerex.android.movie.abc.feature.sessions.services

import nz.co.garlerex.android.movie.abc.models.Session

import unnamed.DateOfBirthValue
import unnamed.FilterPredicate

/**
 * Builds session predicates from the current filter selections.
 */
interface ISessionFilteringService {
    fun getCinemaValidSessionPredicate(): FilterPredicate<Session>
    fun getAttributesFilterPredicate(predicate: FilterPredicate<Session>): FilterPredicate<Session>
    /**
     * The date range is passed through unchanged to SessionDatePredicate.
     */
    fun getSessionDatePredicate(startDate: DateOfBirthValue, endDate: DateOfBirthValue): FilterPredicate<Session>
    fun hasCinemasFilter(): Boolean
    fun hasAttributesFilter(): Boolean
}
