/*
 * Provides a lazily created process-wide instance whose two check methods each query the context
 * once. After that first query they answer from a cached Boolean. The null value of each Boolean
 * field marks a permission that has not yet been checked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Caches whether the app holds the network state and wake lock permissions.
 */
public class PermissionChecker {
    public static PermissionChecker instance;
    @Nullable
    public String cachedToken = null;
    public Boolean wakeLockGranted = null;
    public Boolean networkStateGranted = null;
    public final Queue<Intent> pendingIntents = new ArrayDeque<>();

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PermissionChecker getInstance() {
        if (instance == null) {
            instance = new PermissionChecker();
        }
        return instance;
    }

    public boolean checkNetworkStatePermission(Context context) {
        // The first call decides the answer for the instance's lifetime. A permission granted or
        // revoked later is not reflected. A result of 0 means granted.
        if (networkStateGranted == null) {
            networkStateGranted =
                    Boolean.valueOf(
                            context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE")
                                    == 0);
        }
        if (!networkStateGranted) {
            Log.isLoggable("FirebaseInstanceId", 3);
        }
        return networkStateGranted.booleanValue();
    }

    public boolean checkWakeLockPermission(Context context) {
        // Same caching rule as the network-state check, for the wake lock permission.
        if (wakeLockGranted == null) {
            wakeLockGranted =
                    Boolean.valueOf(
                            context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK")
                                    == 0);
        }
        if (!wakeLockGranted) {
            Log.isLoggable("FirebaseInstanceId", 3);
        }
        return wakeLockGranted.booleanValue();
    }
}
