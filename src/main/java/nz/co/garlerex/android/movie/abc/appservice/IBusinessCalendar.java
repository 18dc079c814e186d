package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent;

import org.joda.time.DateTime;

public interface IBusinessCalendar {

    /**
     * Converts a date time to its calendar day, shifted by the business start time.
     *
     * @return date as the business day.
     */
    @NonNull
    DateTime asBusinessDay(@NonNull DateTime dateTime);

    /**
     * True when otherDateTime falls in the business day that contains dateTime.
     */
    boolean sameBusinessDay(@NonNull DateTime dateTime, @NonNull DateTime otherDateTime);

    @NonNull
    BusinessDateComponent startOfBusinessDateComponent(@NonNull DateTime dateTime);

    /**
     * The latest business-day start at or before dateTime; it may fall on the previous calendar
     * date.
     */
    @NonNull
    DateTime startOfBusinessDay(@NonNull DateTime dateTime);

    /**
     * Business-day start on the configured first weekday, at or before dateTime's business day.
     */
    @NonNull
    DateTime startOfBusinessWeek(@NonNull DateTime dateTime);

    @NonNull
    BusinessTimeComponent startTimeOfBusinessDay();
}
