package nz.co.garlerex.android.movie.abc.appservice;

import androidx.annotation.NonNull;

import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessDateComponent;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.BusinessTimeComponent;

import unnamed.DateOfBirthValue;

public interface IBusinessCalendar {

    /**
     * Converts a date time to its calendar day, shifted by the business start time.
     *
     * @return date as the business day.
     */
    @NonNull
    DateOfBirthValue asBusinessDay(@NonNull DateOfBirthValue dateTime);

    /**
     * True when otherDateTime falls in the business day that contains dateTime.
     */
    boolean sameBusinessDay(@NonNull DateOfBirthValue dateTime, @NonNull DateOfBirthValue otherDateTime);

    @NonNull
    BusinessDateComponent startOfBusinessDateComponent(@NonNull DateOfBirthValue dateTime);

    /**
     * The latest business-day start at or before dateTime; it may fall on the previous calendar
     * date.
     */
    @NonNull
    DateOfBirthValue startOfBusinessDay(@NonNull DateOfBirthValue dateTime);

    /**
     * Business-day start on the configured first weekday, at or before dateTime's business day.
     */
    @NonNull
    DateOfBirthValue startOfBusinessWeek(@NonNull DateOfBirthValue dateTime);

    @NonNull
    BusinessTimeComponent startTimeOfBusinessDay();
}
