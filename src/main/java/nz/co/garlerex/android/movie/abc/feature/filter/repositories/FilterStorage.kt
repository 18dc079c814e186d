/*
 * Each part of the filter has its own getter and setter, while saveFilter stores a whole model at
 * once. filter is a BehaviorSubject, so a new subscriber gets the latest model straight away and
 * later saves reach it without polling.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.repositories

import io.reactivex.subjects.BehaviorSubject
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder
import nz.co.garlerex.android.movie.abc.feature.filter.models.FilterDataModel

/**
 * The user's film and session filter (site group, experiences, cinemas and film order), kept
 * across starts; filter publishes each saved model.
 */
interface FilterStorage {
    val filter: BehaviorSubject<FilterDataModel>
    fun getFilmSortOrder(): FilmSortOrder?
    fun setFilmSortOrder(order: FilmSortOrder?)
    fun getSiteGroupId(): String?
    fun setSiteGroupId(siteGroupId: String)
    fun getPreferredAttributes(): List<String>
    fun setPreferredAttributes(attributes: List<String>)
    fun getPreferredCinemaIds(): List<String>
    fun setPreferredCinemaIds(cinemaIds: List<String>)
    fun saveFilter(filterDataModel: FilterDataModel)
    fun clear()
}
