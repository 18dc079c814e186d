/*
 * Registration comes in two forms: a callback form whose listener may be null, and a Completable
 * form for Rx callers. The registration id itself is read, stored and cleared through separate
 * calls, and an opened notification arrives as an Intent.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import android.content.Intent;

import androidx.annotation.Nullable;

import io.reactivex.Completable;

/**
 * Registration for push notifications: the device's registration id, which the loyalty member's
 * push subscription carries, and handling of an intent opened from a notification.
 */
public interface PushService
{
    /** Told once a registration attempt has finished. */
    interface OnPushNotificationRegisteredListener
    {
        void onRegistrationComplete();
    }

    void registerPushNotification( @Nullable OnPushNotificationRegisteredListener listener );

    Completable registerPushNotification();

    /** The stored registration id, or "" when there is none for this app version. */
    String getRegistrationId();

    void processPush( Intent intent );

    void clearRegistrationId();

    void storeRegistrationId( String regId );
}
