/*
 * Static helper; a null showtime gives an empty string.
 */
package unnamed;

import android.content.Context;

import org.joda.time.DateTime;

/**
 * Formats a session's showtime as a time of day in the device's 12 or 24 hour format.
 */
public final class ShowtimeFormatter {

    private ShowtimeFormatter() {
    }

    public static String format(Context context, DateTime showtime) {
        if (showtime == null) {
            return "";
        }
        // toLocalDateTime().toDate() keeps the wall-clock time in the device's default zone, so
        // 19:30 in the showtime's own zone prints as 19:30 on any device.
        return android.text.format.DateFormat.getTimeFormat(context).format(showtime.toLocalDateTime().toDate());
    }
}
