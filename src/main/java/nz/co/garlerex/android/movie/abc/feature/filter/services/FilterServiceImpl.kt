/*
 * Derives two streams from the repository's filter: the sort order, which defaults to ALPHA_A_Z
 * when null, and the selected cinemas.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.services

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.appservice.CinemaService
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder
import nz.co.garlerex.android.movie.abc.feature.filter.repositories.FilterRepository
import nz.co.garlerex.android.movie.abc.models.Cinema
import io.reactivex.Observable

class FilterServiceImpl @Inject constructor(
    filterRepository: FilterRepository,
    cinemaService: CinemaService) : FilterService {
    override val filmSorting: Observable<FilmSortOrder> = filterRepository.filter
            .map { filterDataModel -> filterDataModel.sortingType ?: FilmSortOrder.ALPHA_A_Z }

    /**
     * Each id is looked up synchronously on the emitting thread. Ids with no matching cinema are
     * dropped, and a null id list gives an empty list.
     */
    override val cinemaFilter: Observable<List<Cinema>> = filterRepository.filter
            .map { filterDataModel ->
                filterDataModel.selectedCinemaIds?.filterNotNull()?.mapNotNull(cinemaService::getCinemaForIdSync) ?: emptyList()
            }
}
