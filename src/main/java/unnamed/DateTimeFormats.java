package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import org.joda.time.DateTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Utility for formatting DateTime objects */
@Deprecated
public class DateTimeFormats {

  /**
   * Format a DateTime based on default locale
   *
   * @param context android context
   * @param value DateTimeValue
   * @return The formatted string
   */
  public static String formatDate(Context context, DateTime value) {
    Date date = value.toLocalDateTime().toDate();
    // The pattern comes from the user's date settings, but the date symbols come from the default
    // locale. The cast fails if the platform returns a DateFormat that is not a SimpleDateFormat.
    String localizedPattern =
        ((SimpleDateFormat) DateFormat.getMediumDateFormat(context)).toLocalizedPattern();
    SimpleDateFormat sdf = new SimpleDateFormat(localizedPattern, Locale.getDefault());
    return sdf.format(date);
  }

  /**
   * Format a DateTime based on default locale
   *
   * @param context android context
   * @param value DateTimeValue
   * @return The formatted string
   */
  public static String formatDateTime(Context context, DateTime value) {
    Date date = value.toLocalDateTime().toDate();
    String dateFormat =
        ((SimpleDateFormat) DateFormat.getMediumDateFormat(context)).toLocalizedPattern();
    String timeFormat =
        ((SimpleDateFormat) DateFormat.getTimeFormat(context)).toLocalizedPattern();
    // The combined pattern is built from the date pattern, a space and the time pattern.
    String localizedPattern =
        HashAndStringHelper.concatThreeStrings(dateFormat, " ", timeFormat);
    SimpleDateFormat sdf = new SimpleDateFormat(localizedPattern, Locale.getDefault());
    return sdf.format(date);
  }
}
