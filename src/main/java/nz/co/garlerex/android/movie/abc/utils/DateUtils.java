package nz.co.garlerex.android.movie.abc.utils;

import nz.co.garlerex.android.movie.abc.appservice.IBusinessCalendar;

import org.joda.time.Days;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Helper DateUtil class to provide date calculations of the days
 */
public class DateUtils {

    /**
     * Compare the date with now and get a days between date
     *
     * @param date to be compared
     * @return the number of days from now
     */
    public static int daysFromToday(DateTime date) {
        // Same calendar day gives 0; otherwise the calendar-day difference, whatever the time of
        // day, so tomorrow gives 1 and yesterday -1.
        int results = 0;

        if(!isSameDay(DateTime.now(), date)) {
            results = Days.daysBetween(DateTime.now().toLocalDate(), date.toLocalDate()).getDays();
        }

        return results;
    }

    /**
     *
     * @param localDate the given current date
     * @param today the date to check
     * @return if the date to check is in the business week of the given current date
     */
    public static boolean isInCurrentBusinessWeek(LocalDate localDate, DateTime today, IBusinessCalendar bussinessCalendar) {
        boolean result = false;

        if (today != null) {
            // The interval is half-open: from the week start inclusive up to, but excluding, the
            // same point a week later.
            DateTime firstDayOfBookableRange = bussinessCalendar.startOfBusinessWeek(localDate.toDateTimeAtCurrentTime());
            DateTime nextBookableWeekFirstDay = firstDayOfBookableRange.plusWeeks(1);

            if (!today.isBefore(firstDayOfBookableRange) && today.isBefore(nextBookableWeekFirstDay)) {
                result = true;
            }
        }

        return result;
    }

    /**
     *
     * @param localDate the given current date
     * @return the last day of the current business week
     */
    public static DateTime getLastDayOfCurrentBusinessWeek(LocalDate localDate, IBusinessCalendar businessCalendar) {
        DateTime firstDayOfBookableRange = businessCalendar.startOfBusinessWeek(localDate.toDateTimeAtCurrentTime());
        // Six days after the start gives the seventh and final day of a seven-day week.
        DateTime lastDayOfBookableRange = firstDayOfBookableRange.plusDays(6);
        return lastDayOfBookableRange;
    }

    public static DateTime getNextBusinessWeekStartDay(LocalDate localDate, IBusinessCalendar businessCalendar) {
        DateTime firstDayOfCurrentBusinessWeek = businessCalendar.startOfBusinessWeek(localDate.toDateTimeAtCurrentTime());
        return firstDayOfCurrentBusinessWeek.plusWeeks(1);
    }

    /**
     * Compares only year and day of year and ignores time of day; both arguments must be non-null.
     */
    public static boolean isSameDay(DateTime dateOfBirthValue, DateTime dateOfBirthValue1) {
        return (
                   dateOfBirthValue.getYear() == dateOfBirthValue1.getYear()
                && dateOfBirthValue.getDayOfYear() == dateOfBirthValue1.getDayOfYear()
        );
    }
}
