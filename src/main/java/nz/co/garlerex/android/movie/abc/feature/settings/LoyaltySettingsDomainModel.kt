/*
 * Turns loyalty settings from two different API entities into one domain model holding the
 * average-customer-ratings display flag.
 */
package nz.co.garlerex.android.movie.abc.feature.settings

import nz.co.garlerex.android.movie.mobileApi.models.LoyaltySettingsMobileApiEntity
import unnamed.LoyaltySettingsODataEntity

data class LoyaltySettingsDomainModel(
    val displayAverageCustomerRatings: Boolean
) {
    companion object {
        fun fromApiModel(loyaltySettingsEntity: LoyaltySettingsODataEntity): LoyaltySettingsDomainModel {
            return LoyaltySettingsDomainModel(
                loyaltySettingsEntity.DisplayAverageCustomerRatings
            )
        }

        /**
         * Returns null when the mobile API leaves the flag out, so callers must handle a missing
         * model rather than assume false.
         */
        fun fromMobileApiModel(loyaltySettingsEntity: LoyaltySettingsMobileApiEntity): LoyaltySettingsDomainModel? {
            return loyaltySettingsEntity.displayAverageCustomerRatings?.let {
                LoyaltySettingsDomainModel(
                    it
                )
            }
        }
    }
}
