/*
 * Failure side of a push token request. It logs the exception at ERROR and, when a listener was
 * given, calls onRegistrationComplete, the same call OnRegisterSuccess makes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnFailureListener;

import nz.co.garlerex.android.movie.abc.feature.pushnotification.PushService;

/**
 * Logs a failed push registration; the listener is still told that registration has finished, so
 * the launch goes on without push.
 */
public class OnRegisterFailure implements OnFailureListener {
    @Nullable
    private final PushService.OnPushNotificationRegisteredListener listener;

    public OnRegisterFailure(@Nullable PushService.OnPushNotificationRegisteredListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Logger.tree.error(e);
        // The listener is optional; without one, only the log line is written.
        if (listener != null) {
            listener.onRegistrationComplete();
        }
    }
}
