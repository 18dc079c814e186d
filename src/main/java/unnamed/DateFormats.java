/*
 * Constants only. A value must be read with the pattern that wrote it, since E keeps the offset,
 * FORMAT drops it and DATE_FORMAT keeps only the day.
 */
package unnamed;

/**
 * Date patterns the mobile API reads and writes.
 */
public final class DateFormats {
    /** A date and time with milliseconds and the zone offset, as in 2024-05-01T19:30:00.000+12:00. */
    public static final String E = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ";
    /** A date and time without zone, as in 2024-05-01T19:30:00. */
    public static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /** A date alone, as in 2024-05-01. */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private DateFormats() {
    }
}
