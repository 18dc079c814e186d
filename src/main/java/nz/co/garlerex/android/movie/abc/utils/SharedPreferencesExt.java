/*
 * Wraps SharedPreferences string storage with an Encryption step. Values are encrypted, with their
 * key as input, before putString, and decrypted after getString. A missing entry or a null decrypt
 * result yields the caller's default.
 */
package nz.co.garlerex.android.movie.abc.utils;

import android.content.SharedPreferences;

import nz.co.garlerex.android.movie.abc.Encryption;

/**
 * Stores sensitive strings encrypted with the preference key, and reads them back decrypted.
 */
public final class SharedPreferencesExt {

    private SharedPreferencesExt() {
    }

    public static SharedPreferences.Editor putSensitiveString(SharedPreferences.Editor editor, String key,
                                                              String value, Encryption encryption) {
        try {
            // Only the value is encrypted; the preference key is stored as given. If encrypt
            // fails, an IllegalStateException naming the key is thrown and putString is never
            // called.
            return editor.putString(key, encryption.encrypt(key, value));
        } catch (Exception e) {
            throw new IllegalStateException("Could not encrypt the value of " + key, e);
        }
    }

    public static String getSensitiveString(SharedPreferences prefs, String key, String defaultValue,
                                            Encryption encryption) {
        // A null default here separates a missing entry from a stored one before decrypt is
        // attempted.
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        String value = encryption.decrypt(key, stored);
        return value != null ? value : defaultValue;
    }
}
