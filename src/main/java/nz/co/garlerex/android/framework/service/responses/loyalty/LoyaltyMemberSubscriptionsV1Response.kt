package nz.co.garlerex.android.framework.service.responses.loyalty

import com.google.gson.annotations.SerializedName

import nz.co.garlerex.android.movie.mobileApi.models.loyalty.LoyaltyMemberSubscriptions

/**
 * current is nullable because Gson leaves a field null when the JSON lacks it.
 */
data class LoyaltyMemberSubscriptionsV1Response(
    @SerializedName("Current") val current: LoyaltyMemberSubscriptionV1Response?
) {
    /**
     * Null when Current is missing or cannot be converted.
     */
    fun toDomain(): LoyaltyMemberSubscriptions? =
        current?.toDomain()?.let { LoyaltyMemberSubscriptions(current = it) }
}
