// Stand-in for Firebase Crashlytics (the hosted crash reporting service; the served releases, 18.4.3 and 19.3.0, need a newer firebase-common than firebase-messaging 20.1.5 brings): keeps the collection switch and writes each recorded exception to the log while collection is on; sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Held only in memory here; Crashlytics stores the setting so it lasts across restarts.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w(TAG, "Non-fatal exception", throwable);
        }
    }
}
