/*
 * Whether terms must be accepted: parse maps "mandatory", "true" or "yes", in any case, to
 * MANDATORY, and anything else, including null, to NONE.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.annotation.SuppressLint;

public enum TermsAndConditionsOption {
    NONE,
    MANDATORY;

    @SuppressLint("DefaultLocale")
    public static TermsAndConditionsOption parse(String string) {
        if (string == null) {
            return NONE;
        }
        if (string.equalsIgnoreCase("mandatory")) {
            return MANDATORY;
        }
        if (string.equalsIgnoreCase("true")) {
            return MANDATORY;
        }
        if (string.equalsIgnoreCase("yes")) {
            return MANDATORY;
        }
        return NONE;
    }
}
