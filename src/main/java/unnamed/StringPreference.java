/*
 * String-valued preference: fromString returns its input unchanged, and readFromPreferences reads
 * the string stored under this.key.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringPreference extends PreferenceBase {
    @Override
    public final Object fromString(String str) {
        return str;
    }

    public StringPreference(PreferenceStore preferenceStore, String str, String str2) {
        super(preferenceStore, str, str2, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        try {
            // A missing key yields null through the null default. A non-string value stored under
            // the key raises ClassCastException, which is caught so that null is returned in that
            // case too.
            return sharedPreferences.getString(this.key, null);
        } catch (ClassCastException e) {
            String valueOf = String.valueOf(this.key);
            if (valueOf.length() != 0) {
                "Invalid string value in SharedPreferences for ".concat(valueOf);
            } else {
                new String("Invalid string value in SharedPreferences for ");
            }
            return null;
        }
    }
}
