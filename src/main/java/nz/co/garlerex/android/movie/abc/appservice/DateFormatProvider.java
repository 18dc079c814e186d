/*
 * Turns Joda DateTime and java.util.Date values into display strings. Fixed-pattern methods use
 * Joda formatters. The locale-aware methods take the device's Android date or time format, read
 * its localized pattern, and rebuild a SimpleDateFormat in the default locale. The DateTime
 * overloads of longDate, mediumDate, mediumDateAndTime, shortDate and shortTime convert their
 * argument and delegate to the Date overloads, so both share one formatting path. Only some
 * methods return an empty string for null.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.application.StringResources;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import com.google.inject.Inject;

public class DateFormatProvider implements IDateFormatProvider {

    private final IContextProvider context;
    private final StringResources stringResources;

    @Inject
    public DateFormatProvider(IContextProvider contextProvider, StringResources stringResources) {
        this.context = contextProvider;
        this.stringResources = stringResources;
    }

    //
    // DateTime formatter
    //

    @Override
    public String EEEE_comma_d_MMMM(DateTime date) {
        // Joda prints the DateTime in its own zone and takes day and month names from the default
        // locale.
        return date.toString(DateTimeFormat.forPattern("EEEE, d MMMM"));
    }

    @Override
    public String EEEE_d_MMMM(DateTime date) {
        if (date == null) {
            return "";
        }
        return date.toString(DateTimeFormat.forPattern("EEEE d MMMM"));
    }

    @Override
    public String EEE_d_MMM(DateTime date) {
        if (date == null) {
            return "";
        }

        return date.toString(DateTimeFormat.forPattern("EEE d MMM"));
    }

    @Override
    public DateFormat getTimeFormat() {
        // Reads the user's 12- or 24-hour time setting through the application context and
        // rebuilds it with the default locale, returning a fresh formatter on each call.
        SimpleDateFormat format = ((SimpleDateFormat) android.text.format.DateFormat.getTimeFormat(context.getApplicationContext()));

        String pattern = format.toLocalizedPattern();
        format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format;
    }

    @Override
    public String isoDate(DateTime date) {
        // The Z is a quoted literal, so the fields are printed in the DateTime's own zone with no
        // conversion to UTC.
        return date.toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withLocale(Locale.US));
    }

    @Override
    public String longDate(DateTime date) {
        // toLocalDateTime().toDate() keeps the wall-clock fields and builds a Date in the default
        // time zone, so the output shows the DateTime's local time even when its zone differs from
        // the device's.
        return longDate(date.toLocalDateTime().toDate());
    }

    @Override
    public String longDateFullMonth(DateTime date) {
        // A new formatter is built on each call; d MMMM gives, for example, 5 March in an English
        // locale.
        SimpleDateFormat pattern = new SimpleDateFormat("d MMMM", Locale.getDefault());
        return pattern.format(date.toLocalDateTime().toDate());
    }

    @Override
    public String longDateTruncatedMonth(DateTime date) {
        // d MMM gives the abbreviated month, for example 5 Mar in an English locale.
        SimpleDateFormat pattern = new SimpleDateFormat("d MMM", Locale.getDefault());
        return pattern.format(date.toLocalDateTime().toDate());
    }

    @Override
    public String mediumDate(DateTime date) {
        return mediumDate(date.toLocalDateTime().toDate());
    }

    @Override
    public String mediumDateAndTime(DateTime date) {
        return mediumDateAndTime(date.toLocalDateTime().toDate());
    }

    @Override
    public String shortDate(DateTime date) {
        return shortDate(date.toLocalDateTime().toDate());
    }

    @Override
    public String shortTime(DateTime date) {
        // Null gives an empty string instead of reaching the conversion.
        return (date == null) ? "" : shortTime(date.toLocalDateTime().toDate());
    }

    @Override
    public String EEEE_d_MMMM(Date date) {
        // Wraps the Date in a DateTime in the default zone and reuses the Joda pattern above.
        return (date == null) ? "" : EEEE_d_MMMM(new DateTime(date));
    }

    @Override
    public String longDate(Date date) {
        // Casts the provider itself to Context, unlike getTimeFormat, which asks it for the
        // application context. This requires the injected provider to be a Context subclass;
        // otherwise the cast throws ClassCastException.
        SimpleDateFormat format = (SimpleDateFormat) android.text.format.DateFormat.getLongDateFormat((Context) this.context);

        String pattern = format.toLocalizedPattern();
        format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    @Override
    public String mediumDate(Date date) {
        SimpleDateFormat format = (SimpleDateFormat) android.text.format.DateFormat.getMediumDateFormat((Context) this.context);

        String pattern = format.toLocalizedPattern();
        format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    @Override
    public String mediumDateAndTime(Date date) {
        // Date and time patterns are applied independently, then joined by the localized "date at time" string
        SimpleDateFormat dateFormatter = (SimpleDateFormat) android.text.format.DateFormat.getMediumDateFormat((Context) this.context);
        String datePattern = dateFormatter.toLocalizedPattern();
        SimpleDateFormat timeFormatter = (SimpleDateFormat) android.text.format.DateFormat.getTimeFormat((Context) this.context);
        String timePattern = timeFormatter.toLocalizedPattern();

        String datePart = new SimpleDateFormat(datePattern, Locale.getDefault()).format(date);
        String timePart = new SimpleDateFormat(timePattern, Locale.getDefault()).format(date);
        // The localized string takes the date part as its first argument and the time part as its
        // second.
        return String.format(stringResources.getString(R.string.date_at_time), datePart, timePart);

    }

    @Override
    public String shortDate(Date date) {
        // getDateFormat is the device's short numeric date form, following the user's date-order
        // setting.
        SimpleDateFormat format = (SimpleDateFormat) android.text.format.DateFormat.getDateFormat((Context) this.context);
        String pattern = format.toLocalizedPattern();
        format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    @Override
    public String shortTime(Date date) {
        SimpleDateFormat format = (SimpleDateFormat) android.text.format.DateFormat.getTimeFormat((Context) this.context);
        String pattern = format.toLocalizedPattern();
        format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

}
