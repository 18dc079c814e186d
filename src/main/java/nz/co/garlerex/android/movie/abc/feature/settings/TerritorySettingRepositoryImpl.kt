/*
 * Persists per-territory JSON settings as strings and later applies one territory's set to the
 * active settings store. storeJsonTerritorySettings serializes each JSON object before passing the
 * whole list to territorySettingsStorage. useSettingsForTerritory reads one entry back, reparses
 * its string and hands the object to settingsStorage.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonParser
import com.google.inject.Inject
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import unnamed.Logger
import unnamed.TerritorySettingStorageModel
import unnamed.TerritorySettingsStorage

class TerritorySettingRepositoryImpl @Inject constructor(
    private val settingsStorage: SettingsStorage,
    private val territorySettingsStorage: TerritorySettingsStorage
) : TerritorySettingRepository {

    override fun storeJsonTerritorySettings(newSettings: List<TerritorySetting>) {
        // Gson's JsonObject.toString gives compact JSON text, which the parse in
        // useSettingsForTerritory turns back into an object.
        val settings = newSettings.map {
            TerritorySettingStorageModel(
                it.territoryId,
                it.settings.toString()
            )
        }
        territorySettingsStorage.storeSettings(settings)
    }

    /**
     * Returns at once, because the lookup runs on the RxJava io scheduler. Errors from the lookup
     * are only logged, and callers get no completion signal.
     */
    override fun useSettingsForTerritory(territoryId: String) {
        territorySettingsStorage.getSettingsForTerritory(territoryId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Logger.instance.e(it) }, onSuccess = {
                val jsonObject = JsonParser().parse(it.settings).asJsonObject
                settingsStorage.storeJsonSettings(jsonObject, true)
            })
    }

}
