/*
 * Lists the film sort orders, each tied to a short code that toString returns in place of the
 * constant name. parse turns a setting string into a value and falls back to the given default.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

@SuppressWarnings("MagicNumber")
public enum FilmSortOrder {
    NONE("N"),
    SEQUENCE("S"),
    ALPHA_A_Z("A"),
    ALPHA_Z_A("Z"),
    RELEASE_DATE_NEWEST_FIRST("R"),
    RELEASE_DATE_NEWEST_FIRST_Z_A("RZ");

    private final String filmSortOrderCode;

    FilmSortOrder(String filmSortOrderCode) {
        this.filmSortOrderCode = filmSortOrderCode;
    }

    @Override
    public String toString() {
        return filmSortOrderCode;
    }

    public static FilmSortOrder parse(String settingValue, FilmSortOrder defaultValue) {
        if (settingValue == null) {
            return defaultValue;
        }

        // Codes match case-insensitively, so "rz" gives RELEASE_DATE_NEWEST_FIRST_Z_A.
        if (settingValue.equalsIgnoreCase("S")) {
            return SEQUENCE;
        }

        if (settingValue.equalsIgnoreCase("A")) {
            return ALPHA_A_Z;
        }
        if (settingValue.equalsIgnoreCase("Z")) {
            return ALPHA_Z_A;
        }

        if (settingValue.equalsIgnoreCase("R")) {
            return RELEASE_DATE_NEWEST_FIRST;
        }

        if (settingValue.equalsIgnoreCase("RZ")) {
            return RELEASE_DATE_NEWEST_FIRST_Z_A;
        }

        // Text that matches no code, such as "alpha_a_z", is uppercased and tried as a constant
        // name. Anything else returns the default.
        try {
            return valueOf(settingValue.toUpperCase());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
