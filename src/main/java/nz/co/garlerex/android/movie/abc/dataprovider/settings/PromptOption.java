/*
 * Defines when a prompt shows. parse reads a setting string into one of these values.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import unnamed.StringUtils2;

public enum PromptOption {
    NONE,
    ONCE,
    ALWAYS;

    @SuppressLint("DefaultLocale")
    @NonNull
    public static PromptOption parse(String settingValue, PromptOption defaultValue) {
        if (StringUtils2.isNullOrEmpty(settingValue)) {
            return defaultValue;
        }

        // Boolean-style words come first: "true" or "firstlaunchonly" give ONCE, "false" or "no"
        // give NONE, and "yes" gives ALWAYS.
        switch (settingValue.toLowerCase()) {
            case "true":
            case "firstlaunchonly":
                return ONCE;
            case "false":
            case "no":
                return NONE;
            case "yes":
                return ALWAYS;
        }

        // Otherwise the text must be a constant name, such as "once". Anything else returns the
        // default.
        try {
            return valueOf(settingValue.toUpperCase());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
