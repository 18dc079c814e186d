/*
 * Contract for turning dates into display strings, implemented by DateFormatProvider. Several
 * formats have both a Joda DateTime and a java.util.Date overload. The underscore names spell out
 * the pattern letters used, and getTimeFormat returns a formatter instead of a string.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import java.text.DateFormat;
import java.util.Date;

import org.joda.time.DateTime;

public interface IDateFormatProvider {
    String EEEE_comma_d_MMMM(DateTime date);

    String EEEE_d_MMMM(DateTime date);

    String EEE_d_MMM(DateTime date);

    DateFormat getTimeFormat();

    String isoDate(DateTime date);

    String longDate(Date date);

    String longDate(DateTime date);

    String longDateFullMonth(DateTime date);

    String longDateTruncatedMonth(final DateTime date);

    String mediumDate(Date date);

    String mediumDate(DateTime date);

    String mediumDateAndTime(Date date);

    String mediumDateAndTime(DateTime date);

    String shortDate(Date date);

    String shortDate(DateTime date);

    String shortTime(Date date);

    String shortTime(DateTime date);

    String EEEE_d_MMMM(Date date);
}
