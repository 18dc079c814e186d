/*
 * Persists the filter in SharedPreferences and mirrors it in a BehaviorSubject that replays the
 * latest model to new subscribers. The subject starts from values read from preferences at
 * construction. Each setter writes its own key, copies the current model with one field changed,
 * and passes the copy to saveFilter, which rewrites the keys and emits. Lists are stored as JSON
 * arrays through Gson, and the sort order as its toString form, read back by FilmSortOrder.parse.
 */
package nz.co.garlerex.android.movie.abc.feature.filter.repositories

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.dataprovider.settings.FilmSortOrder
import nz.co.garlerex.android.movie.abc.feature.filter.models.FilterDataModel
import io.reactivex.subjects.BehaviorSubject

private const val KEY_PREFERRED_ATTRIBUTES = "vista_preferredExperiences"
private const val DEFAULT_PREFERRED_ATTRIBUTES = "[]"
private const val KEY_PREFERRED_FILM_SORT_ORDER = "vista_preferredFilmSortOrder"
private const val KEY_PREFERRED_CINEMAS = "vista_preferredCinemas"
private const val DEFAULT_PREFERRED_CINEMAS = "[]"
private const val KEY_SITE_GROUP = "vista_siteGroup"

class FilterStorageImpl @Inject constructor(
    private val sharedPrefs: SharedPreferences) : FilterStorage {

    /**
     * Must be declared before defaultFilterDataModel, whose initializer reads the lists through
     * this Gson instance; property initializers run in order.
     */
    private val gson = Gson()
    private val defaultFilterDataModel = FilterDataModel(selectedSiteGroupId = getSiteGroupId(), attributeShortNames = getPreferredAttributes(), selectedCinemaIds = getPreferredCinemaIds(), sortingType = getFilmSortOrder())
    override val filter: BehaviorSubject<FilterDataModel> = BehaviorSubject.createDefault(defaultFilterDataModel)

    /**
     * A missing key gives null without calling parse; otherwise parse receives null as its
     * fallback.
     */
    override fun getFilmSortOrder(): FilmSortOrder? =
        sharedPrefs.getString(KEY_PREFERRED_FILM_SORT_ORDER, null)?.let { FilmSortOrder.parse(it, null) }

    /**
     * Each setter call saves and emits, so clearing pushes four successive models to subscribers,
     * and the site group becomes an empty string rather than null.
     */
    override fun clear() {
        setSiteGroupId("")
        setPreferredAttributes(listOf())
        setPreferredCinemaIds(listOf())
        setFilmSortOrder(null)
    }

    override fun setFilmSortOrder(order: FilmSortOrder?) {
        // Android treats putString with a null value as a removal, so a null order deletes the
        // key; saveFilter then skips that key because sortingType is null.
        sharedPrefs.edit().putString(KEY_PREFERRED_FILM_SORT_ORDER, order?.toString()).apply()
        saveFilter(filterDataModel.copy(sortingType = order))
    }

    override fun getSiteGroupId(): String? = sharedPrefs.getString(KEY_SITE_GROUP, null)

    override fun getPreferredAttributes(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(sharedPrefs.getString(KEY_PREFERRED_ATTRIBUTES, DEFAULT_PREFERRED_ATTRIBUTES), type)
    }

    override fun getPreferredCinemaIds(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(sharedPrefs.getString(KEY_PREFERRED_CINEMAS, DEFAULT_PREFERRED_CINEMAS), type)
    }

    override fun setSiteGroupId(siteGroupId: String) {
        sharedPrefs.edit().putString(KEY_SITE_GROUP, siteGroupId).apply()
        saveFilter(filterDataModel.copy(selectedSiteGroupId = siteGroupId))
    }

    override fun saveFilter(filterDataModel: FilterDataModel) {
        sharedPrefs.edit().putString(KEY_PREFERRED_ATTRIBUTES, gson.toJson(filterDataModel.attributeShortNames)).apply()
        sharedPrefs.edit().putString(KEY_SITE_GROUP, filterDataModel.selectedSiteGroupId).apply()
        sharedPrefs.edit().putString(KEY_PREFERRED_CINEMAS, gson.toJson(filterDataModel.selectedCinemaIds)).apply()

        // A null sort order leaves the stored value unchanged, so only setFilmSortOrder can erase
        // it.
        filterDataModel.sortingType?.let {
            sharedPrefs.edit().putString(KEY_PREFERRED_FILM_SORT_ORDER, it.toString()).apply()
        }

        filter.onNext(filterDataModel)
    }

    override fun setPreferredAttributes(attributes: List<String>) {
        sharedPrefs.edit().putString(KEY_PREFERRED_ATTRIBUTES, gson.toJson(attributes)).apply()
        saveFilter(filterDataModel.copy(attributeShortNames = attributes))
    }

    /**
     * Reads the subject's latest value; the subject is created with a default, so the fallback
     * applies only if the subject holds no value.
     */
    private val filterDataModel: FilterDataModel
        get() = filter.value ?: defaultFilterDataModel

    override fun setPreferredCinemaIds(cinemaIds: List<String>) {
        sharedPrefs.edit().putString(KEY_PREFERRED_CINEMAS, gson.toJson(cinemaIds)).apply()
        saveFilter(filterDataModel.copy(selectedCinemaIds = cinemaIds))
    }
}
