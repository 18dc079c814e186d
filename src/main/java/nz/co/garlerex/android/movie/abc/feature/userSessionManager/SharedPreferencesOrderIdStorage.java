/*
 * Reads and writes one string preference under a fixed key.
 */
package nz.co.garlerex.android.movie.abc.feature.userSessionManager;

import android.content.SharedPreferences;

import com.google.inject.Inject;

/**
 * Keeps the id of the order in progress in the app's preferences, so it survives a restart.
 */
public class SharedPreferencesOrderIdStorage implements OrderIdStorage {
    private static final String KEY_ORDER_ID = "local_orderId";

    private final SharedPreferences sharedPreferences;

    @Inject
    public SharedPreferencesOrderIdStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public String getOrderId() {
        // Null when nothing is stored under the key.
        return sharedPreferences.getString(KEY_ORDER_ID, null);
    }

    @Override
    public void setOrderId(String orderId) {
        // apply updates memory at once and disk in the background; putString with null removes the
        // key, so a later read gives null.
        sharedPreferences.edit().putString(KEY_ORDER_ID, orderId).apply();
    }
}
