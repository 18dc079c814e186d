/*
 * Inputs are the device token, which may be null, and each push payload as a string map. The
 * output is a stream of PendingNotification values to show as banners.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification

import io.reactivex.Observable

/**
 * Turns each push that arrives into the banner to show, if any.
 */
interface NotificationBannerViewModel {
    val showNotificationBanner: Observable<PendingNotification>

    fun applicationReceivedDeviceToken(refreshedToken: String?)

    fun applicationReceivedPush(pushPayload: Map<String, String>)
}
