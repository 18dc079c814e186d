/*
 * Names the layouts for the loyalty home section. parse uppercases the text and matches it to a
 * constant name.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.annotation.SuppressLint;

public enum LoyaltyHomeOption {
    NONE,
    FULL,
    TOPHALF,
    BOTTOMHALF;

    @SuppressLint("DefaultLocale")
    public static LoyaltyHomeOption parse(String s, LoyaltyHomeOption defaultValue) {
        // Null or unknown text returns defaultValue.
        try {
            return valueOf(s.toUpperCase());
        } catch (Exception e) {
            return defaultValue;
        }
    }

}
