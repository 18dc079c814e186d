/*
 * Builds the notification details for food-ready alerts and chooses between push on Android and
 * SMS. The push service's registration id becomes the device token. The user's notification
 * settings decide whether push can be used.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import nz.co.garlerex.android.movie.abc.feature.login.UserNotificationSettings;
import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService;

import com.google.inject.Inject;
import unnamed.NotificationInfo;

public class NotificationInfoCollectionService implements INotificationInfoCollectionService {

    private static final String NOTIFICATION_INFO_TYPE = "FoodReady";
    private static final String NOTIFICATION_INFO_ANDROID = "Android";
    private static final String NOTIFICATION_INFO_SMS = "SMS";

    private final PushService pushService;

    private final UserNotificationSettings userNotificationSettings;

    @Inject
    public NotificationInfoCollectionService(PushService pushService, UserNotificationSettings userNotificationSettings) {
        this.pushService = pushService;
        this.userNotificationSettings = userNotificationSettings;
    }

    @Override
    public NotificationInfo CollectNotificationInfo() {
        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.Type = NOTIFICATION_INFO_TYPE;
        notificationInfo.ApplicationId = "com.example.cinema";
        // The isEmpty check below needs getRegistrationId to return a non-null string; a null
        // would throw NullPointerException.
        notificationInfo.DeviceToken = pushService.getRegistrationId();
        // Falls back to SMS when there is no token, when the system blocks push, or when the user
        // has turned push off; Android is chosen only when all three checks pass.
        if ((notificationInfo.DeviceToken.isEmpty())
                || !userNotificationSettings.isPushEnabledBySystem()
                || !userNotificationSettings.isPushEnabled()) {
            notificationInfo.Platform = NOTIFICATION_INFO_SMS;
        } else {
            notificationInfo.Platform = NOTIFICATION_INFO_ANDROID;
        }
        return notificationInfo;
    }

}
