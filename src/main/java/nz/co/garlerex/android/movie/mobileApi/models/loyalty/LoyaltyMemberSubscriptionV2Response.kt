/*
 * Holds the subscription payload that Gson reads, and converts it to a domain subscription only
 * when both fields are usable.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyMemberSubscriptionV2Response(
    @SerializedName("subscriptionId")
    val subscriptionId: Int?,
    @SerializedName("status")
    val status: Int?
) {
    /**
     * Returns null if subscriptionId is null, or if status is null or has no matching state; an id
     * of 5 with status 1 gives a Frozen subscription.
     */
    fun toDomain(): LoyaltyMemberSubscription? =
        subscriptionId?.let { id ->
            LoyaltyMemberSubscriptionStatus.fromApi(status)?.let { status ->
                LoyaltyMemberSubscription(
                    subscriptionId = id,
                    status = status
                )
            }
        }

}
