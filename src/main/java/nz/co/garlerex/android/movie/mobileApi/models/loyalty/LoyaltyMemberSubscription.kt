package nz.co.garlerex.android.movie.mobileApi.models.loyalty

import com.google.gson.annotations.SerializedName

/**
 * A member's subscription: its id and a known status.
 */
data class LoyaltyMemberSubscription(
    @SerializedName("SubscriptionId")
    val subscriptionId: Int,
    @SerializedName("Status")
    val status: LoyaltyMemberSubscriptionStatus
)
