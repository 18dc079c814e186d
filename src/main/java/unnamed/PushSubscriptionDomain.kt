package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A member's push notification subscription: the device token, empty when unsubscribed.
 */
data class PushSubscriptionDomain(
    @SerializedName("PushToken") val pushToken: String?
)
