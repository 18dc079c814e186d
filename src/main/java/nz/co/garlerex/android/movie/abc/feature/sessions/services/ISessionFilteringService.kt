/*
 * Contract for building Guava predicates that filter sessions by cinema validity, selected
 * attributes and date range, and for checking whether cinema or attribute filters are active.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.services

import nz.co.garlerex.android.movie.abc.models.Session

import org.joda.time.DateTime
import com.google.common.base.Predicate

interface ISessionFilteringService {
    fun getCinemaValidSessionPredicate(): Predicate<Session>
    fun getAttributesFilterPredicate(predicate: Predicate<Session>): Predicate<Session>
    fun getSessionDatePredicate(startDate: DateTime, endDate: DateTime): Predicate<Session>
    fun hasCinemasFilter(): Boolean
    fun hasAttributesFilter(): Boolean
}
