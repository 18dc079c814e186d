/*
 * Light or dark theme; parse upper-cases the name and returns the caller's default when it is
 * unknown or null.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.annotation.SuppressLint;

public enum Theme {
    LIGHT,
    DARK;

    @SuppressLint("DefaultLocale")
    public static Theme parse(String string, Theme defaultTheme) {
        try {
            return Theme.valueOf(string.toUpperCase());
        } catch (Exception e) {
            return defaultTheme;
        }
    }
}
