/*
 * Holds a subscription id and a raw status code, and turns them into a LoyaltyMemberSubscription
 * only when both can be resolved.
 */
package nz.co.garlerex.android.framework.service.responses.loyalty

import com.google.gson.annotations.SerializedName

import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscription
import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscriptionStatus

data class LoyaltyMemberSubscriptionV1Response (
    @SerializedName("SubscriptionId") val subscriptionId : Int?,
    @SerializedName("Status") val status : Int?
) {
    /**
     * Returns null when the id is null or LoyaltyMemberSubscriptionStatus.fromApi gives null for
     * the status; otherwise it builds the subscription from the id and the resolved status.
     */
    fun toDomain() : LoyaltyMemberSubscription? {
        subscriptionId?.let {
            LoyaltyMemberSubscriptionStatus.fromApi(status)?.let {
                return LoyaltyMemberSubscription(subscriptionId, it)
            }
        }
        return null
    }
}
