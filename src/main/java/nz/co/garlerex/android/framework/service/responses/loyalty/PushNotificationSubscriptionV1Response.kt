package nz.co.garlerex.android.framework.service.responses.loyalty

import unnamed.PushPlatform
import unnamed.PushSubscriptionDomain

data class PushNotificationSubscriptionV1Response(var PushToken: String?, var Platform: PushPlatform?) {
    /**
     * Only the token is carried over; Platform is read but not passed to the domain object.
     */
    fun toDomain(): PushSubscriptionDomain = PushSubscriptionDomain(pushToken = PushToken)
}
