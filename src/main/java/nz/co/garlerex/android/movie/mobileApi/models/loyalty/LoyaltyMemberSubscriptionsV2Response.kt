/*
 * Wraps the optional current subscription from the API and converts it for domain use.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyMemberSubscriptionsV2Response(
    @SerializedName("current")
    val current: LoyaltyMemberSubscriptionV2Response?
) {
    /**
     * Yields null when current is missing or its own conversion returns null, so the result always
     * holds a converted subscription.
     */
    fun toDomain(): LoyaltyMemberSubscriptions? =
        current?.toDomain()?.let { current ->
            LoyaltyMemberSubscriptions(
                current = current
            )
        }
}
