/*
 * Exposes the stored filter with any missing sort order filled in from app settings, and hands
 * saves straight to storage.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.repositories

import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings
import nz.co.garlerex.android.movie.abc.feature.filter.models.FilterDataModel
import io.reactivex.Observable

class FilterRepositoryImpl @Inject constructor(
    private val filterStorage: FilterStorage,
    private val appSettings: AppSettings
) : FilterRepository {

    override val filter: Observable<FilterDataModel> = filterStorage.filter
        .map { filterDataModel ->
            if (filterDataModel.sortingType == null) {
                // Settings are read on each emission, so a changed home-page order appears only
                // when storage next emits.
                filterDataModel.copy(sortingType = appSettings.homePageFilmSortOrder)
            } else {
                filterDataModel
            }
        }
        .distinctUntilChanged()

    override fun saveFilter(filterDataModel: FilterDataModel) = filterStorage.saveFilter(filterDataModel)
}
