/*
 * Builds Guava session predicates from the film repository, the film categorizer and the user's
 * current filter selections held in FilterData. Attribute predicates take the selected attributes
 * at the time the method is called. The two has-filter checks read FilterData again on each call,
 * so they follow changes to the selection.
 */
package nz.co.garlerex.android.movie.abc.feature.sessions.services

import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData
import nz.co.garlerex.android.movie.abc.feature.films.FilmRepository
import nz.co.garlerex.android.movie.abc.models.Session
import nz.co.garlerex.android.movie.abc.predicates.FilmListCategoryValidPredicate
import nz.co.garlerex.android.movie.abc.predicates.SessionAttributesPredicate
import nz.co.garlerex.android.movie.abc.predicates.SessionDatePredicate
import nz.co.garlerex.android.movie.abc.predicates.SessionFilmPredicate
import nz.co.garlerex.android.movie.abc.ui.utils.FilmCategorizer
import nz.co.garlerex.android.movie.abc.utils.orFalse

import org.joda.time.DateTime
import com.google.common.base.Predicate
import com.google.common.base.Predicates
import com.google.inject.Inject

class SessionFilteringService
@Inject constructor(
    private val filmCategorizer: FilmCategorizer,
    private val filmRepository: FilmRepository,
    private val filterData: FilterData
) : ISessionFilteringService {
    // Combines the film repository with a category check on films into one session predicate. A
    // new predicate is created on each call.
    override fun getCinemaValidSessionPredicate(): Predicate<Session> {
        return SessionFilmPredicate(
            filmRepository,
            FilmListCategoryValidPredicate(filmCategorizer)
        )
    }

    // Predicates.and runs the given predicate first. The attribute check runs only for sessions
    // that the given predicate accepts.
    override fun getAttributesFilterPredicate(predicate: Predicate<Session>): Predicate<Session> {
        return Predicates.and(
            predicate,
            SessionAttributesPredicate(filterData.selectedAttributes)
        )
    }

    override fun getSessionDatePredicate(startDate: DateTime, endDate: DateTime): Predicate<Session> {
        return SessionDatePredicate(startDate, endDate)
    }

    // A cinema filter counts as active when at least one cinema id is selected or a site group is
    // chosen. A null or empty id list with no site group means no cinema filter.
    override fun hasCinemasFilter(): Boolean {
        return !filterData.selectedCinemaIds.isNullOrEmpty() ||
            filterData.selectedSiteGroup != null
    }

    override fun hasAttributesFilter(): Boolean {
        // A null attribute selection and an empty one both report that no attribute filter is
        // active.
        return filterData.selectedAttributes?.isNotEmpty().orFalse()
    }
}
