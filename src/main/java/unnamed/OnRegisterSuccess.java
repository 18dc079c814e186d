/*
 * Success side of a push token request. It takes the token from the InstanceIdResult, passes it to
 * PushService.storeRegistrationId, and then calls the optional listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService;

/**
 * Stores the push token that a registration returned, then tells the listener that registration
 * has finished.
 */
public class OnRegisterSuccess implements OnSuccessListener<InstanceIdResult> {
    private final PushService pushService;
    @Nullable
    private final PushService.OnPushNotificationRegisteredListener listener;

    public OnRegisterSuccess(PushService pushService, @Nullable PushService.OnPushNotificationRegisteredListener listener) {
        this.pushService = pushService;
        this.listener = listener;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        // Because storing comes first, the listener runs only after storeRegistrationId has
        // returned, and an exception thrown there skips the listener.
        pushService.storeRegistrationId(result.getToken());
        if (listener != null) {
            listener.onRegistrationComplete();
        }
    }
}
