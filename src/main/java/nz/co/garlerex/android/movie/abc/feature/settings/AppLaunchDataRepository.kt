/*
 * Declares the single call that gathers everything the app loads at launch, and the value it
 * returns. LaunchData only holds the pieces together, so callers take each list or object from it
 * as needed.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import com.google.gson.JsonObject
import io.reactivex.Single
import nz.co.garlerex.android.movie.abc.feature.multiterritory.Territory
import nz.co.garlerex.android.movie.abc.models.Cinema
import nz.co.garlerex.android.movie.mobileApi.models.SiteGroupEntity
import nz.co.garlerex.android.movie.mobileApi.models.TipsConfigurationEntity
import unnamed.CustomerRatingType

/**
 * Loads everything the app needs at launch: settings, territories, cinemas, site groups, loyalty
 * settings, rating types and tips.
 */
interface AppLaunchDataRepository {
    fun loadAppLaunchData(): Single<LaunchData>
}

/**
 * The loyalty settings are the only nullable part, so a launch can finish without them, while
 * every list is present, though possibly empty.
 */
data class LaunchData(
    val territories: List<Territory>,
    val territorySettings: List<TerritorySetting>,
    val siteGroups: List<SiteGroupEntity>,
    val cinemas: List<Cinema>,
    val settings: JsonObject,
    val loyaltySettings: LoyaltySettingsDomainModel?,
    val customerRatingTypes: List<CustomerRatingType>,
    val tipsConfigurations: List<TipsConfigurationEntity>
)
