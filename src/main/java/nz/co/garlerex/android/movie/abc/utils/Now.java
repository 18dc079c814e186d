package nz.co.garlerex.android.movie.abc.utils;

import org.joda.time.DateTime;

/**
 * Wrapper class to access the current date and time
 */
public class Now {
    /**
     * Single point for reading the current time, so callers do not call DateOfBirthValue.now()
     * directly.
     */
    public static DateTime get()
    {
        return DateTime.now();
    }
}
