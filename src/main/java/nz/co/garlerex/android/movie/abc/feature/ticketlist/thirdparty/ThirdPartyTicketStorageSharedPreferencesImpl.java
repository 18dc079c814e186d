/*
 * Persists each transaction's third-party ticket ids as a JSON string in a private preferences
 * file named by storageFileName, keyed by transaction id. All three operations go through the
 * lazily opened preferences.
 */
package nz.co.garlerex.android.movie.abc.feature.ticketlist.thirdparty;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;

import unnamed.JsonDeserializer;
import unnamed.JsonSerializer;

public class ThirdPartyTicketStorageSharedPreferencesImpl implements ThirdPartyTicketStorage {

    public static final String storageFileName = "ThirdPartyTicketStorageSharedPreferencesImpl";

    private SharedPreferences sharedPreferences;
    private Context context;

    @Inject
    public ThirdPartyTicketStorageSharedPreferencesImpl(Context context) {
        this.context = context;
    }

    @Override
    public void clear() {
        getPrefs().edit().clear().apply();
    }

    public SharedPreferences getPrefs() {
        // The preferences are opened once from the application context; the second check inside
        // the lock stops two threads from both assigning them.
        if (sharedPreferences == null) {
            synchronized (this) {
                if (sharedPreferences != null) {
                    return sharedPreferences;
                }
                sharedPreferences = this.context.getApplicationContext().getSharedPreferences(storageFileName, Context.MODE_PRIVATE);
            }
        }
        return sharedPreferences;
    }

    @Override
    public String[] retrieve(String transactionId) {
        String ticketStringArray = getPrefs().getString(transactionId, null);
        if (ticketStringArray != null) {
            return JsonDeserializer.fromJson(ticketStringArray, String[].class);
        } else {
            // A transaction with nothing stored gives an empty array rather than null.
            return new String[0];
        }
    }

    @Override
    public void store(String transactionId, String[] movieTicketIds) {
        // apply updates the in-memory preferences at once and writes to disk in the background;
        // storing again under the same id replaces the earlier list.
        getPrefs().edit().putString(transactionId, JsonSerializer.toJson(movieTicketIds)).apply();
    }
}
