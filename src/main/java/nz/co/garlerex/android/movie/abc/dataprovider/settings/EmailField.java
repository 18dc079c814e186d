package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import unnamed.StringUtils2;

/*
 *  Required - Email field is required
 *  Optional - Email field is optional
 *  Disabled - Email field is disabled/not available
 */
public enum EmailField {
    REQUIRED,
    OPTIONAL,
    DISABLED;

    public static EmailField parse(String settingValue, EmailField defaultValue) {
        // Null or empty input gives the default.
        if (StringUtils2.isNullOrEmpty(settingValue)) {
            return defaultValue;
        }

        // Matching is case-insensitive; the valueOf fallback below can only succeed for the same
        // names, so other text gives the default.
        switch (settingValue.toLowerCase()) {
            case "required":
                return REQUIRED;
            case "optional":
                return OPTIONAL;
            case "disabled":
                return DISABLED;
        }

        try {
            return valueOf(settingValue.toUpperCase());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
