/*
 * Sign-up level, where parse upper-cases the text to match a constant and returns the caller's
 * default on null or unknown text.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public enum SignUpOption {
    NONE,
    BASIC,
    FULL;

    public static SignUpOption parse(String string, SignUpOption defaultOption) {
        if (string == null) {
            return defaultOption;
        }

        try {
            return valueOf(string.toUpperCase());
        } catch (Exception e) {
            return defaultOption;
        }
    }
}
