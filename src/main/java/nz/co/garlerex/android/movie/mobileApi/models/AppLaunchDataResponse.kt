/*
 * Gson-mapped launch payload. Gson fills each field from the JSON key in its @SerializedName. A
 * key missing from the response leaves its field null, so readers must null-check every array and
 * the loyalty settings.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

class AppLaunchDataResponse {
    
    @SerializedName("cinemas")
    var cinemas: Array<MobileCinema>? = null
    
    @SerializedName("customerRatingTypes")
    var customerRatingTypes: Array<CustomerRatingTypeMobileApiEntity>? = null
    
    @SerializedName("loyaltySettings")
    var loyaltySettings: LoyaltySettingsMobileApiEntity?= null

    @SerializedName("regions")
    var regions: Array<RegionEntity>?= null

    /**
     * The property name differs from the JSON key, so the annotation alone decides the mapping.
     * Renaming the property leaves the mapping unchanged.
     */
    @SerializedName("bookingTipsConfiguration")
    var tipsConfigurations: Array<TipsConfigurationEntity>? = null

	@SerializedName("siteGroups")
    var siteGroups: Array<SiteGroupEntity>? = null
    
    @SerializedName("settings")
    var settings: Array<SettingEntity>? = null
}
