/*
 * Shows stored pending push messages as system notifications. update reads every message from
 * PendingNotificationStorage, posts one notification per message keyed by its pushId, then empties
 * the storage. buildNotification assembles each notification from the message body, the user's
 * sound, vibration and light settings, and a PendingIntent. That PendingIntent opens
 * SplashActivity with an action that buildIntent picks from the message's action, actionArg and
 * messageId, or the app's launch intent when buildIntent returns null.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.Set;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.login.UserNotificationSettings;
import nz.co.garlerex.android.movie.abc.feature.splash.SplashActivity;

import com.google.inject.Inject;
import unnamed.StringUtils;

public class NotificationUpdaterImpl implements NotificationUpdater {

    private static final String TAG = "NotificationUpdater";
    public static final int NOTIFICATION_ID = 1;

    private Context mContext;
    private PendingNotificationStorage mPendingNotificationStorage;
    private NotificationManager mNotificationManager;
    private UserNotificationSettings mUserNotificationSettings;

    @Inject
    public NotificationUpdaterImpl(Context context, PendingNotificationStorage pendingNotificationStorage,
                                   UserNotificationSettings userNotificationSettings) {
        mContext = context;
        mPendingNotificationStorage = pendingNotificationStorage;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mUserNotificationSettings = userNotificationSettings;
    }

    @Override
    public void update() {
        // With a null or empty set nothing is posted and removeAll is not called.
        Set<PendingNotification> list = mPendingNotificationStorage.getAll();

        if (list != null && list.size() > 0) {
            for (PendingNotification pushMessage : list) {
                // notify reuses the pushId as the notification id, so messages with equal pushId
                // replace one another and only the last one iterated stays visible.
                mNotificationManager.notify(pushMessage.pushId, buildNotification(pushMessage));
            }

            // Runs only after every notify call, so if one throws, all stored messages remain for
            // the next update.
            mPendingNotificationStorage.removeAll();
        }
    }

    public Notification buildNotification(@NonNull PendingNotification pushMessage) {
        String nBody = buildNotificationBody(pushMessage);

        Intent intent = buildIntent(pushMessage);

        PendingIntent pIntent;

        // buildIntent returns null only when there is no action and messageId equals
        // default_message_id; the app's launcher intent is then used with no flags.
        if (intent == null) {
            Intent dummyIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
            pIntent = PendingIntent.getActivity(mContext, 0, dummyIntent, 0);
        } else {
            // Request code 0 is shared, and intents that differ only in extras map to the same
            // PendingIntent; FLAG_UPDATE_CURRENT replaces its extras with this message's.
            pIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Builds one defaults bitmask from the three user toggles: sound and lights on with
        // vibration off gives DEFAULT_SOUND | DEFAULT_LIGHTS, and all off gives 0.
        int defaults = (mUserNotificationSettings.isPushSoundEnabled() ? Notification.DEFAULT_SOUND : 0) |
                (mUserNotificationSettings.isPushVibrationEnabled() ? Notification.DEFAULT_VIBRATE: 0) |
                (mUserNotificationSettings.isPushLightEnabled() ? Notification.DEFAULT_LIGHTS: 0);


        // Uses the channel id from resources and shows the body both as collapsed text and as
        // expanded big text; auto-cancel dismisses the notification on tap, and the priority comes
        // straight from the message.
        return new NotificationCompat.Builder(mContext,
                mContext.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.push_icon)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(nBody))
                .setContentText(nBody)
                .setAutoCancel(true)
                .setDefaults(defaults)
                .setContentIntent(pIntent)
                .setPriority(pushMessage.priority)
                .build();
    }

    @Nullable
    public Intent buildIntent(@NonNull PendingNotification pushMessage) {

        // Every non-null result starts SplashActivity as a new task, clearing activities above it,
        // and carries the push marker and a tracking source built from notificationId and
        // messageId.
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(
                "isPushNotification",
                true);
        intent.putExtra(
                "EXTRA_TRACKING_SOURCE",
                TrackingSource.push(pushMessage.notificationId, pushMessage.messageId));

        String action = pushMessage.action;

        // With no action, a non-empty messageId other than default_message_id leads to message
        // info, and an empty messageId leaves the intent without an action.
        if (action == null) {
            if (!StringUtils.isEmpty(pushMessage.messageId)) {
                //Case for showMessageinfo

                if (!pushMessage.messageId.equals("default_message_id")) {
                    intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_MESSAGE_INFO");
                    intent.putExtra(
                            "EXTRA_LOYALTY_MESSAGE_ID",
                            pushMessage.messageId);

                } else {
                    return null;
                }
            }
            // Skip if there is no action set
        } else {
            // Actions match regardless of case, so "MOVIE" and "movie" both open movie info with
            // actionArg as the film id; an unknown action returns the intent with no action set.
            String actionArg = pushMessage.actionArg;

            if (action.equalsIgnoreCase("movieList")) {
                intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIES");

            } else if (action.equalsIgnoreCase("movie")) {
                intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_MOVIE_INFO");
                intent.putExtra("EXTRA_FILM_ID", actionArg);

            } else if (action.equalsIgnoreCase("url")) {
                intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_URL_CONTENT");
                intent.putExtra("EXTRA_URL", actionArg);

            } else if (action.equalsIgnoreCase("recognition")) {
                intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_RECOGNITION_INFO");
                intent.putExtra("EXTRA_RECOGNITION_ID", actionArg);

            } else if (action.equalsIgnoreCase("booking")) {
                intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_BOOKING");
                intent.putExtra(
                        "EXTRA_BOOKING_ID",
                        actionArg);

            } else if (action.equalsIgnoreCase("launch")) {
                // launch reuses the message-info action and adds the message id only when one is
                // present.
                intent.setAction("nz.co.garlerex.android.movie.abc.ACTION_SHOW_MESSAGE_INFO");

                if (!StringUtils.isEmpty(pushMessage.messageId)) {
                    intent.putExtra(
                            "EXTRA_LOYALTY_MESSAGE_ID",
                            pushMessage.messageId);
                }
            }
        }
        return intent;
    }

    public String buildNotificationBody(@NonNull PendingNotification pushMessage) {
        return pushMessage.body;
    }
}
