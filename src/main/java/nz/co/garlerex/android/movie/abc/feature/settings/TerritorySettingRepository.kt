/*
 * Contract for saving per-territory JSON settings and activating one territory's set.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

interface TerritorySettingRepository {
    fun storeJsonTerritorySettings(settings: List<TerritorySetting>)

    fun useSettingsForTerritory(territoryId: String)
}
