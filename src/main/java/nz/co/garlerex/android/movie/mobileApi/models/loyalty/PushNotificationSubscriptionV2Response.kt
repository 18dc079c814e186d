/*
 * Carries a push token and the platform it belongs to.
 */
package nz.co.garlerex.android.movie.mobileApi.models.loyalty

data class PushNotificationSubscriptionV2Response(
    val pushToken: String?,
    val platform: String?
)
