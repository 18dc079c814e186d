/*
 * Parses leniently: parse("web") gives WEB after Locale.ROOT upper-casing, and a null name throws
 * inside the try, which lands on NATIVE.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import java.util.Locale;

/**
 * How payment is taken (the vista_paymentMethod setting).
 */
@Deprecated
public enum PaymentMethod {
    NATIVE,
    WEB;

    /**
     * Null or an unknown name gives NATIVE.
     */
    public static PaymentMethod parse(String string) {
        try {
            return valueOf(string.toUpperCase(Locale.ROOT));
        } catch (Exception e) {
            return NATIVE;
        }
    }
}
