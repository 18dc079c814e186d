/*
 * Loyalty program settings read from JSON by Gson, each field bound to an explicit key through its
 * SerializedName annotation.
 */
package nz.co.garlerex.android.movie.mobileApi.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null and readers must
 * choose their own default.
 */
data class LoyaltySettingsMobileApiEntity(
    @SerializedName("allowMultiplePreferredComplexes")
    val allowMultiplePreferredComplexes: Boolean?,
    @SerializedName("allowUserPreferenceSelection")
    val allowUserPreferenceSelection: Boolean?,
    @SerializedName("allowSignInToMultipleMemberships")
    val allowSignInToMultipleMemberships: Boolean?,
    @SerializedName("isPinNumberRequired")
    val isPinNumberRequired: Boolean?,
    @SerializedName("numOfMonthsBeforePointsExpiry")
    val numOfMonthsBeforePointsExpiry: Int?,
    @SerializedName("displayAverageCustomerRatings")
    val displayAverageCustomerRatings: Boolean?
)
