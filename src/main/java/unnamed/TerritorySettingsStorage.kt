/*
 * Converts storage models to Room rows on the way in and back on the way out. storeSettings blocks
 * the caller's thread, while reads are deferred into a Single.
 */
package unnamed

import com.google.inject.Inject
import io.reactivex.Single

/**
 * The settings of each territory, kept in the Room database (table territorySettings).
 */
class TerritorySettingsStorage @Inject constructor(private val settingDao: SettingDao) {

    fun storeSettings(settings: List<TerritorySettingStorageModel>) {
        // insertAll replaces rows with the same Id, so storing a list again updates those
        // territories.
        settingDao.insertAll(settings.map { TerritorySettingRoomModel(it.id, it.settings) })
    }

    /**
     * Fails with NoSuchElementException when no settings are stored for the territory.
     */
    fun getSettingsForTerritory(territoryId: String): Single<TerritorySettingStorageModel> = Single.fromCallable {
        // The query runs only when the Single is subscribed, and on the subscribing thread.
        settingDao.getById(territoryId)?.let { TerritorySettingStorageModel(it.Id, it.settings) }
            ?: throw NoSuchElementException("No settings stored for territory $territoryId")
    }
}
