/*
 * Readers subscribe to filter for the saved model, and saveFilter stores a new one for them.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.repositories

import io.reactivex.Observable
import nz.co.garlerex.android.movie.abc.feature.filter.models.FilterDataModel

/**
 * The saved filter as the film and session lists read it.
 */
interface FilterRepository {
    val filter: Observable<FilterDataModel>
    fun saveFilter(filterDataModel: FilterDataModel)
}
