/*
 * Opens a private shared preferences file (mode 0) for access token data, calling
 * SdkValidator.checkInitialized before Hub.applicationContext is read, and keeps it in the final
 * field.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class AccessTokenStore {
    public final SharedPreferences sharedPreferences;

    public AccessTokenStore() {
        HashSet<LogBehavior> logBehaviors = Hub.logBehaviors;
        SdkValidator.checkInitialized();
        sharedPreferences = Hub.applicationContext.getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences",
                0);
    }
}
