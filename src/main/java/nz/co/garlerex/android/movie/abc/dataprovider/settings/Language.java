/*
 * Maps each supported app language to a display description and a Locale, and turns a setting
 * string into one of them. parse tries three matches in order: by code with the country, then by
 * description, then by code without the country. If none matches, it returns the default.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

import android.annotation.SuppressLint;

import java.util.Locale;

public enum Language {
    /**
     * Locale.getDefault() is read once, when the enum loads, so later locale changes do not update
     * SYSTEM_DEFAULT.
     */
    SYSTEM_DEFAULT("System Default", Locale.getDefault()),
    ZH("Chinese", Locale.CHINESE),
    EN("English", Locale.ENGLISH),
    EN_US("English (United States)", Locale.US),
    IS("Icelandic", new Locale("is")),
    JA("Japanese", Locale.JAPANESE),
    MN("Mongolian", new Locale("mn")),
    RU("Russian", new Locale("ru")),
    ES("Spanish", new Locale("es")),
    ES_MX("Spanish (Mexico)", new Locale("es", "mx")),
    TR("Turkish", new Locale("tr")),
    ;

    private final static String REPLACE_SEPARATORS = "[_\\-]"; //NON-NLS

    private final String mDescription;
    private final Locale mLocale;

    Language(String description, Locale locale) {
        mDescription = description;
        mLocale = locale;
    }

    public String getDescription() {
        return mDescription;
    }

    public Locale getLocale() {
        return mLocale;
    }

    /**
     * Skips SYSTEM_DEFAULT. Returns the first constant whose name equals languageName, or whose
     * locale language matches and whose country matches or was not given. With no country, "en"
     * returns EN because EN comes before EN_US.
     */
    private static Language matchByCodes(String languageName, String language, String country) {
        for (Language lang : values()) {
            if (lang == SYSTEM_DEFAULT) {
                continue;
            }

            if (languageName.equals(lang.name())) {
                return lang;
            }

            if (!language.equals(lang.mLocale.getLanguage())) {
                continue;
            }

            if (country == null) {
                return lang;
            }

            if (country.equalsIgnoreCase(lang.mLocale.getCountry())) {
                return lang;
            }
        }

        return null;
    }

    private static Language matchByName(String languageName) {
        for (Language lang : values()) {
            if (languageName.equalsIgnoreCase(lang.mDescription)) {
                return lang;
            }
        }

        return null;
    }

    @SuppressLint("DefaultLocale")
    public static Language parse(String languageName, Language defaultValue) {
        if (languageName == null) {
            return defaultValue;
        }

        if (languageName.length() == 0) {
            return defaultValue;
        }

        String language;
        String country = null;

        // Splits on underscore or hyphen. "en-us" gives language "en" and country "US", which
        // matches EN_US by locale. "en_us" is uppercased to "EN_US" and matches by name at once.
        String[] split = languageName.split(REPLACE_SEPARATORS);
        if (split.length > 1) {
            language = split[0].toLowerCase();
            country = split[1].toUpperCase();
        } else {
            language = split[0].toLowerCase();
        }

        Language match = matchByCodes(languageName.toUpperCase(), language, country);

        if (match == null) {
            match = matchByName(languageName);
        }

        // Drops the country, so "en-GB" still matches EN by language.
        if (match == null && country != null) {
            match = matchByCodes(languageName, language, null);
        }

        if (match == null) {
            return defaultValue;
        }

        return match;
    }
}
