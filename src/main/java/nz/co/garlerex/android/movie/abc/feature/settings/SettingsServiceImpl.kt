/*
 * Reloads application settings at startup and pushes them to subscribers. When a new app version
 * is installed, reloadSettings restores defaults, migrates and re-applies any previously saved
 * local settings, and records the version. It then starts an asynchronous fetch of app launch data
 * paired with the selected territory. Each part goes to its repository, the active territory is
 * settled, and settings are emitted last. On failure it emits whatever is already stored, so
 * subscribers get a value either way, and the isFetching flag stops a second fetch from starting
 * while one is running.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonParser
import nz.co.garlerex.android.movie.abc.dataprovider.data.CinemaData
import nz.co.garlerex.android.movie.abc.dataprovider.data.CustomerRatingTypeData
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface
import nz.co.garlerex.android.movie.abc.eventbus.events.SettingsUpdatedEvent
import nz.co.garlerex.android.movie.abc.feature.cinemas.SiteGroupRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritoriesRepository
import nz.co.garlerex.android.movie.abc.feature.multiterritory.TerritorySelectionRepository
import nz.co.garlerex.android.movie.abc.feature.tip.TipsConfigurationsRepository
import nz.co.garlerex.android.movie.abc.utils.get
import com.google.inject.Inject
import unnamed.Logger
import io.reactivex.schedulers.Schedulers
import unnamed.StringUtils2
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith

private const val SERVER_SETTINGS_MAX_AGE = 30

class SettingsServiceImpl @Inject constructor(
        private val settingsRepository: SettingsRepository,
        private val appLaunchDataRepository: AppLaunchDataRepository,
        private val bus: BusInterface,
        private val cinemaData: CinemaData,
        private val loyaltySettingsRepository: LoyaltySettingsRepository,
        private val siteGroupRepository: SiteGroupRepository,
        private val territoriesRepository: TerritoriesRepository,
        private val tipsConfigurationsRepository: TipsConfigurationsRepository,
        private val customerRatingTypeData: CustomerRatingTypeData,
        private val territorySettingRepository: TerritorySettingRepository,
        private val territorySelectionRepository: TerritorySelectionRepository
) : SettingsService {

    /**
     * Set before a fetch subscribes and cleared at the end of both its error and success
     * callbacks, so every finished fetch allows the next one.
     */
    private var isFetching = false

    override fun reloadSettings() {
        // Load settings
        if (settingsRepository.newVersionInstalled()) {
            settingsRepository.loadDefaults()

            // Migrate local settings
            val localSettings = settingsRepository.getLocalSettings()
            // With no saved local settings there is nothing to migrate, so only the version is
            // recorded.
            if (StringUtils2.isEmpty(localSettings)) {
                settingsRepository.setCurrentVersion(1477473068)
            } else {
                // The saved text is parsed before migrate() runs and stored again after it, so the
                // earlier values are laid back over the migrated state. Text that is not a JSON
                // object makes Gson throw here.
                val previousSettings = JsonParser().parse(localSettings).asJsonObject
                settingsRepository.migrate()
                // The version is recorded and SettingsUpdatedEvent is posted only when the
                // preserved settings are accepted.
                if (settingsRepository.storeJsonSettings(previousSettings)) {
                    settingsRepository.setCurrentVersion(1477473068)
                    bus.post(SettingsUpdatedEvent(null))
                }
            }
        }

        val shouldRefreshSettings = allowSettingsFromServer()
        if (shouldRefreshSettings) {
            fetchSettingsFromServer()
        } else {
            settingsRepository.emitSettings()
        }

        // Runs right after the fetch is started rather than after it finishes, because the fetch
        // completes later on an io thread.
        settingsRepository.registerKeyChangeListener()
    }

    private fun fetchSettingsFromServer() {
        if (!isFetching) {
            isFetching = true
            // zipWith needs both sources to succeed; if the territory stream ends without an item,
            // firstOrError fails the pair and the error callback runs.
            appLaunchDataRepository.loadAppLaunchData()
                    .zipWith(territorySelectionRepository.selectedTerritoryId.firstOrError())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                            { throwable ->
                                Logger.e(throwable)
                                settingsRepository.emitSettings()
                                isFetching = false
                            },
                            { t ->
                                val siteGroups = t.first.siteGroups

                                siteGroupRepository.saveSiteGroups(siteGroups)
                                territorySettingRepository.storeJsonTerritorySettings(t.first.territorySettings)
                                cinemaData.setData(t.first.cinemas)
                                t.first.loyaltySettings?.let { loyaltySettings ->
                                    loyaltySettingsRepository.setLoyaltySettings(loyaltySettings)
                                }
                                territoriesRepository.save(t.first.territories)
                                tipsConfigurationsRepository.saveTipsConfigurations(t.first.tipsConfigurations)
                                customerRatingTypeData.setData(t.first.customerRatingTypes)
                                // Server settings are stored after the other launch data, and
                                // emitSettings runs only once the territory is settled below.
                                settingsRepository.storeJsonSettings(t.first.settings, true)

                                // With exactly one territory, its id is used whatever was selected
                                // before. Otherwise the selection taken from the zipped stream is
                                // used, and a null id skips saving the territory and switching
                                // territory settings.
                                val territoryId = if (t.first.territories.size == 1) {
                                    t.first.territories.first().id
                                } else {
                                    t.second.get()
                                }
                                territoryId?.let {
                                    territorySelectionRepository.saveTerritory(it)
                                    territorySettingRepository.useSettingsForTerritory(it)
                                }

                                settingsRepository.emitSettings()
                                isFetching = false
                            })
        }
    }

    private fun allowSettingsFromServer(): Boolean {
        return true
    }
}
