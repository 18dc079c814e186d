/*
 * Concatenation prints a null label or value as "null"; every line shares the tag DetailLogger.
 */
package unnamed;

import android.util.Log;

/**
 * Writes one labelled value of a model to the debug log, as "label: value".
 */
public final class DetailLogger {
    private static final String TAG = "DetailLogger";

    private DetailLogger() {
    }

    public static void log(String label, String value) {
        Log.d(TAG, label + ": " + value);
    }
}
