/*
 * Recomputes the cinema filter from FilterData on every call, so filter changes take effect at
 * once. CinemaData is consulted only to tell whether cinemas have loaded.
 */
package nz.co.garlerex.android.movie.abc.appservice

import com.google.common.base.Predicate
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData
import nz.co.garlerex.android.movie.abc.dataprovider.data.FilterData
import nz.co.garlerex.android.movie.abc.models.Cinema

class CinemaFilteringServiceImpl @Inject constructor(
    private val filterData: FilterData,
    private val cinemaData: CinemaData
) : CinemaFilteringService {

    override fun getEffectiveCinemaIds(): Set<String>? {
        // A null selection counts as empty, and a non-empty selection wins over the site group.
        val selected = filterData.selectedCinemaIds.orEmpty()
        if (selected.isNotEmpty()) return selected.toSet()
        // An empty site group becomes null, so the predicate passes every cinema rather than none.
        return filterData.selectedSiteGroup?.getCinemaIds()?.takeIf { it.isNotEmpty() }
    }

    override fun canFilterByCinemaIds(): Boolean = !getEffectiveCinemaIds().isNullOrEmpty() || cinemaData.hasData()

    override fun getCinemaFilterPredicate(): Predicate<Cinema> =
        Predicate { cinema -> getEffectiveCinemaIds()?.contains(cinema?.id) ?: true }
}
