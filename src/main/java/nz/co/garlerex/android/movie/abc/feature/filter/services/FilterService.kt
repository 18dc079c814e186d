/*
 * filmSorting carries the chosen film order and cinemaFilter the Cinema objects behind the filter,
 * so readers need not look up cinema ids themselves.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.services

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder
import nz.co.garlerex.android.movie.abc.models.Cinema

/**
 * The film order and the cinemas that the saved filter selects, emitted again on each change.
 */
interface FilterService {
    val filmSorting: Observable<FilmSortOrder>
    val cinemaFilter: Observable<List<Cinema>>
}
