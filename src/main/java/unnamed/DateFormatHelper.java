/*
 * Both methods return an empty string for null instead of throwing. formatShowtime builds on
 * formatDate, joining its day to ShowtimeFormatter's time with ", ".
 */
package unnamed;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Formats the dates shown beside a film: a day ("Friday 3 May") and a showtime
 * ("Friday 3 May, 7:30 pm").
 */
public final class DateFormatHelper {

    private DateFormatHelper() {
    }

    public static String formatDate(Context context, DateTime date) {
        if (date == null) {
            return "";
        }
        // Joda names days and months in its default locale, so the words change with the device
        // language.
        return date.toString(DateTimeFormat.forPattern("EEEE d MMMM"));
    }

    public static String formatShowtime(Context context, DateTime showtime) {
        if (showtime == null) {
            return "";
        }
        return formatDate(context, showtime) + ", " + ShowtimeFormatter.format(context, showtime);
    }
}
