/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and hands both to
 * NotificationBannerViewModel. The view model's showNotificationBanner stream feeds back into this
 * service: each PendingNotification it emits is stored, tracked, and followed by a notification
 * refresh. Every collaborator is a lateinit field, so injection in onCreate must come before any
 * of them is used.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.inject.Inject
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.TrackingService
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import unnamed.Logger

class VistaFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    private lateinit var notificationBannerViewModel: NotificationBannerViewModel
    @Inject
    private lateinit var pendingNotificationStorage: PendingNotificationStorage
    @Inject
    private lateinit var notificationUpdater: NotificationUpdater
    @Inject
    private lateinit var trackingService: TrackingService

    override fun onCreate() {
        super.onCreate()
        // Must run before the channel setup and the subscription below, because reading a lateinit
        // field before injection throws.
        Injection.getInjector().injectMembers(this)
        createNotificationChannel()
        // Each emitted notification goes to sendNotification; a stream error is only logged.
        notificationBannerViewModel.showNotificationBanner
                .subscribe(
                        { this.sendNotification(it) },
                        { Logger.instance.error(it) }
                )

    }

    private fun createNotificationChannel() {
        // Create channel to show notifications.
        // NotificationChannels are required for Notifications on O (API 26) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_id)
            // Runs only on API 26 and above, with high importance so these notifications can show
            // prominently.
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH))
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.instance.debug("From: " + remoteMessage.from)

        val messageBody = remoteMessage.data

        // A push with no data payload is ignored, so the view model only ever sees non-empty maps.
        if (messageBody.isEmpty()) {
            return
        }
        notificationBannerViewModel.applicationReceivedPush(messageBody)
    }

    private fun sendNotification(notification: PendingNotification) {

        // The item is stored before update() is called.
        pendingNotificationStorage.addItem(notification)
        trackReceived(notification)

        notificationUpdater.update()
    }

    private fun trackReceived(notification: PendingNotification) {
        // A notification without an action is stored but not tracked; tracked ones are tagged with
        // the source label "Push".
        if (notification.action != null) {
            val trackingSource = TrackingSource(notification.messageId, notification.notificationId, "Push")
            trackingService.trackReceived(trackingSource, notification.action, notification.actionArg)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        // Token refreshes bypass storage and go straight to the view model.
        notificationBannerViewModel.applicationReceivedDeviceToken(refreshedToken)
    }

    companion object {
        const val defaultMessageId = "default_message_id"
    }
}
