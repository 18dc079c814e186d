/*
 * Both public methods build DateUtils flags and share one private format. That method passes the
 * instant's millis to DateUtils.formatDateTime.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import org.joda.time.DateTime;

/**
 * A session's start as the user reads it, in the device's locale and 12/24 hour setting; an
 * unknown start gives an empty string.
 */
public final class ShowtimeFormatting {

    private ShowtimeFormatting() {
    }

    /** For example "Monday, 14 December". */
    public static String formatDate(Context context, DateTime showtime) {
        return format(context, showtime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    /** For example "Monday, 14 December, 7:30 pm". */
    public static String formatDateTime(Context context, DateTime showtime) {
        return format(context, showtime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
    }

    private static String format(Context context, DateTime showtime, int flags) {
        if (showtime == null) {
            return "";
        }
        // getMillis is the absolute instant, so DateUtils shows it in the device's zone, not the
        // zone the DateTime carries. 19:30 in a zone one hour ahead of the device prints as 18:30.
        return DateUtils.formatDateTime(context, showtime.getMillis(), flags);
    }
}
