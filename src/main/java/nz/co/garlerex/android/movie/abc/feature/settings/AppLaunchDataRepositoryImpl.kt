/*
 * Builds the LaunchData bundle the app loads at start, from one of two backends chosen by the
 * APP_LAUNCH feature flag. With the flag on, one mobile API call returns regions, settings, site
 * groups, cinemas, loyalty settings, rating types and tips configurations, which are mapped here
 * into domain types. Each region's settings are the global settings with that region's overrides
 * laid on top. With the flag off, settings are fetched and stored first, then four more requests
 * run together, and territories and tips come back empty. Setting name/value pairs are held in
 * case-insensitive TreeMaps and become JSON only when SettingsUtils allows overriding build
 * settings.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonObject
import com.google.inject.Inject
import java.util.TreeMap
import nz.co.garlerex.android.movie.abc.maptoDomain
import nz.co.garlerex.android.movie.abc.dataprovider.settings.ConnectivitySettings
import nz.co.garlerex.android.movie.abc.dataprovider.settings.SettingsMapping
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManager
import nz.co.garlerex.android.movie.abc.feature.multiterritory.Territory
import nz.co.garlerex.android.movie.abc.models.filterByExcludedIds
import nz.co.garlerex.android.movie.abc.service.odata.ODataApi
import nz.co.garlerex.android.movie.abc.utils.asOptional
import nz.co.garlerex.android.movie.abc.utils.get
import nz.co.garlerex.android.movie.abc.utils.Optional
import nz.co.garlerex.android.movie.mobileApi.models.AppLaunchDataRequest
import nz.co.garlerex.android.movie.mobileApi.models.CustomerRatingTypeMobileApiEntity
import nz.co.garlerex.android.movie.mobileApi.models.GetCinemasRequest
import nz.co.garlerex.android.movie.mobileApi.models.RegionEntity
import nz.co.garlerex.android.movie.mobileApi.models.SettingEntity
import nz.co.garlerex.android.movie.mobileApi.service.NewMobileApi
import unnamed.CustomerRatingType
import unnamed.CustomerRatingTypesResponse
import unnamed.RatingFeature
import io.reactivex.Single

class AppLaunchDataRepositoryImpl @Inject constructor(
    private val connectivitySettings: ConnectivitySettings,
    private val featureManager: FeatureManager,
    private val newMobileApi: NewMobileApi,
    private val jsonMappers: JsonElementMapper,
    private val settingsApi: SettingsApi,
    private val settingsStorage: SettingsStorage,
    private val oDataApi: ODataApi
) : AppLaunchDataRepository {
    /**
     * Null arrays in the response become empty lists, and rating types with any missing field are
     * dropped.
     */
    private fun appLaunchApi(): Single<LaunchData> =
        newMobileApi.getAppLaunchData(AppLaunchDataRequest(connectivitySettings.connectApiToken))
            .map {
                LaunchData(
                    mapTerritories(it.regions),
                    mapTerritorySettings(it.regions, it.settings),
                    it.siteGroups?.toList() ?: emptyList(),
                    it.cinemas?.map { it.maptoDomain() }.orEmpty().filterByExcludedIds(connectivitySettings.excludedCinemaIds),
                    mapSettings(it.settings),
                    it.loyaltySettings?.let { settings ->
                        LoyaltySettingsDomainModel.fromMobileApiModel(settings)
                    },
                    it.customerRatingTypes?.mapNotNull { it.toDomainmodel() } ?: emptyList(),
                    it.tipsConfigurations?.toList() ?: emptyList()
                )
            }

    /**
     * The settings are stored before the other requests start. A failure of the settings request
     * itself is not caught, so it fails the whole Single.
     */
    private fun legacyApi(): Single<LaunchData> =
        settingsApi.settings.flatMap { settings ->
            settingsStorage.storeJsonSettings(settings, true)
            // Emits once all four sources have emitted. Each source falls back to an empty list,
            // Optional.None or an empty rating response on error, so one failed call does not fail
            // the launch.
            Single.zip(
                oDataApi.siteGroups.onErrorReturn { emptyList() },
                newMobileApi.getCinemas(GetCinemasRequest(connectivitySettings.clientId)).onErrorReturn { emptyList() },
                oDataApi.loyaltySettings.map { it.asOptional() }.onErrorReturn { Optional.None },
                oDataApi.customerRatingTypes.onErrorReturn { CustomerRatingTypesResponse(emptyList()) },
                { siteGroups, cinemas, loyaltySettings, customerRatingTypes ->
                    LaunchData(
                        emptyList(),
                        emptyList(),
                        siteGroups,
                        cinemas.map { it.maptoDomain() }.filterByExcludedIds(connectivitySettings.excludedCinemaIds),
                        settings,
                        loyaltySettings.get()?.let { loyaltySettings -> LoyaltySettingsDomainModel.fromApiModel(loyaltySettings) },
                        customerRatingTypes.value,
                        listOf()
                    )
                }
            )
        }

    /**
     * The flag is read on each call, so every load can take a different path.
     */
    override fun loadAppLaunchData(): Single<LaunchData> =
        featureManager.getFeature(FeatureManager.FeatureType.APP_LAUNCH)
            .flatMap { isFeatureActive: Boolean ->
                if (isFeatureActive) {
                    appLaunchApi()
                } else {
                    legacyApi()
                }
            }

    /**
     * A null array becomes an empty case-insensitive map, so the JSON conversion below still runs.
     */
    private fun mapSettings(entities: Array<SettingEntity>?) =
        (entities?.toMap() ?: TreeMap(String.CASE_INSENSITIVE_ORDER))
            .let {
                mapSettings(it)
            }

    /**
     * Returns an empty JsonObject when shouldOverrideBuildSettings rejects these settings.
     */
    private fun mapSettings(settings: TreeMap<String, String>) =
        with(SettingsMapping.DEFAULT.convertToInternalSettings(settings)) {
            if (SettingsUtils.shouldOverrideBuildSettings(settings))
                SettingsUtils.convertToJson(this, jsonMappers.mappers)
            else
                JsonObject()
        }

    /**
     * A region is kept only when both code and displayName are present; for example, a region with
     * a code but a null name is dropped.
     */
    private fun mapTerritories(entities: Array<RegionEntity>?) =
        entities?.mapNotNull {
            val code = it.code
            val displayName = it.displayName
            (if (code != null && displayName != null)
                Territory(code, displayName)
            else
                null)?.let {
                it
            }
        }?.toList() ?: emptyList<Territory>()

    /**
     * Regions without a code are skipped. toMap builds a new map for each region, so one region's
     * overrides never leak into another's. Overrides are put after the globals, so they win:
     * globals {a=1, b=2} with override {B=3} give {a=1, b=3}, because keys match
     * case-insensitively.
     */
    private fun mapTerritorySettings(territories: Array<RegionEntity>?, globalSettings: Array<SettingEntity>?) =
        territories?.mapNotNull {
            it.code?.let { code ->
                TerritorySetting(
                    code,
                    (globalSettings?.let { globalSettings -> globalSettings.toMap() }
                        ?: TreeMap(String.CASE_INSENSITIVE_ORDER))
                        .apply {
                            (it.settingOverrides?.let { settingOverrides -> settingOverrides.toMap() }
                                ?: TreeMap(String.CASE_INSENSITIVE_ORDER)).forEach { (key, value) ->
                                    put(key, value)
                                }
                        }
                        .let {
                            mapSettings(it)
                        }
                )
            }
        }
            ?.toList()

            ?: emptyList<TerritorySetting>()

    /**
     * Returns null when any field is null. RatingFeature.valueOf throws on a name that is not a
     * constant, which fails the map and the whole launch Single.
     */
    private fun CustomerRatingTypeMobileApiEntity.toDomainmodel(): CustomerRatingType? =
        ratingType?.let { RatingFeature.valueOf(it) }?.let { ratingType ->
            isActive?.let { isActive ->
                allowScoreRating?.let { allowScoreRating ->
                    allowComment?.let { allowComment ->
                        CustomerRatingType().apply {
                            IsActive = isActive
                            RatingType = ratingType
                            AllowComment = allowComment
                            AllowScoreRating = allowScoreRating
                        }
                    }
                }
            }
        }

    /**
     * Entries with a null name or value are dropped. When two names differ only in case, putAll
     * keeps the value of the later one.
     */
    private fun Array<SettingEntity>.toMap() =
        TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply {
            // TreeMap so that setting names are looked up case-insensitively
        this@toMap.mapNotNull {
            it.name?.let { name ->
                it.value?.let { value ->
                    name to value
                }
            }
        }.let {
            putAll(it)
        }
    }
}
