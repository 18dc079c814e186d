/*
 * Works out business days and weeks, whose boundaries sit a configured number of minutes after
 * midnight rather than at midnight. startOfBusinessDay does the core work, and sameBusinessDay,
 * startOfBusinessDateComponent and startOfBusinessWeek all build on its result. The settings are
 * read on every call and supply the start minute and the name of the week's first day.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import java.util.Arrays;

import nz.co.garlerex.android.movie.abc.dataprovider.settings.BusinessSettings;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent;

import org.joda.time.DateTime;
import com.google.inject.Inject;
import org.joda.time.LocalDate;

public class BusinessCalendar implements IBusinessCalendar {
    private final BusinessSettings businessSettings;

    @Inject
    public BusinessCalendar(@NonNull BusinessSettings businessSettings) {
        this.businessSettings = businessSettings;
    }

    @Override
    @NonNull
    public DateTime asBusinessDay(@NonNull DateTime dateTime) {
        // Adds the offset to local midnight of the same date. Unlike startOfBusinessDay it never
        // steps back a day, so 02:00 with a 06:00 start gives 06:00 of that same date.
        return dateTime.withTimeAtStartOfDay().plusMinutes(businessSettings.getStartTimeOfDay());
    }

    @Override
    public boolean sameBusinessDay(@NonNull DateTime dateTime, @NonNull DateTime otherDateTime) {
        DateTime businessDay = startOfBusinessDay(dateTime);
        DateTime nextBusinessDay = businessDay.plusDays(1);

        // The window is half-open: the business day's start counts as inside it and the next day's
        // start does not.
        return !otherDateTime.isBefore(businessDay) && otherDateTime.isBefore(nextBusinessDay);
    }

    @Override
    @NonNull
    public BusinessDateComponent startOfBusinessDateComponent(@NonNull DateTime dateTime) {
        LocalDate date = startOfBusinessDay(dateTime).toLocalDate();
        return new BusinessDateComponent(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
    }

    @Override
    @NonNull
    public DateTime startOfBusinessDay(@NonNull DateTime dateTime) {
        // The offset is split into clock fields, e.g. 390 minutes gives hour 6 and minute 30.
        int hour = businessSettings.getStartTimeOfDay() / 60;
        int minute = businessSettings.getStartTimeOfDay() % 60;
        DateTime businessDay = dateTime.withTimeAtStartOfDay().withHourOfDay(hour).withMinuteOfHour(minute);
        // A time earlier than today's start still belongs to the previous business day, e.g. 02:00
        // Tuesday with a 06:00 start yields 06:00 Monday.
        if (dateTime.isBefore(businessDay)) {
            businessDay = businessDay.minusDays(1);
        }
        return businessDay;
    }

    /**
     * Maps a weekday name, written in full or as three letters and in any case, to 1 for Monday
     * through 7 for Sunday, the numbering Joda's getDayOfWeek uses; an unrecognised name gives 1.
     */
    static public int parseDayStringToInt(String sDayOfWeek) {
        String[] days = new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        String[] shortDays = new String[]{"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
        sDayOfWeek = sDayOfWeek.toLowerCase();
        int indexOfDay = Arrays.asList(days).indexOf(sDayOfWeek);
        int indexOfShortDay = Arrays.asList(shortDays).indexOf(sDayOfWeek);
        //indexOf is zero base, so add one
        if ((indexOfDay == -1) && (indexOfShortDay) == -1)
            return 1;
        else if (indexOfDay != -1) {
            return indexOfDay + 1;
        } else {
            return indexOfShortDay + 1;
        }
    }

    @Override
    @NonNull
    public DateTime startOfBusinessWeek(@NonNull DateTime dateTime) {
        int businessStartDay = parseDayStringToInt(businessSettings.getStartDayOfWeek());
        DateTime businessDay = startOfBusinessDay(dateTime);
        // If the start weekday falls later in the week than the business day, the week began last
        // week, e.g. start Wednesday (3) and business day Monday (1) yields the previous
        // Wednesday.
        if (businessStartDay > businessDay.getDayOfWeek()) {
            businessDay = businessDay.withDayOfWeek(businessStartDay).minusWeeks(1);
        } else {
            businessDay = businessDay.withDayOfWeek(businessStartDay);
        }
        return businessDay;
    }

    @Override
    @NonNull
    public BusinessTimeComponent startTimeOfBusinessDay() {
        int time = businessSettings.getStartTimeOfDay();
        return new BusinessTimeComponent(time / 60, time % 60, 0);
    }
}
