package nz.co.garlerex.android.movie.abc.appservice;

import java.text.DateFormat;
import java.util.Date;

import unnamed.DateOfBirthValue;

public interface IDateFormatProvider {
    /**
     * Method names spell the output pattern, for example EEE_d_MMM gives short weekday, day and
     * short month.
     */
    String EEEE_comma_d_MMMM(DateOfBirthValue date);

    String EEEE_d_MMMM(DateOfBirthValue date);

    String EEE_d_MMM(DateOfBirthValue date);

    DateFormat getTimeFormat();

    /**
     * Pattern yyyy-MM-dd'T'HH:mm:ss'Z' with US locale.
     */
    String isoDate(DateOfBirthValue date);

    String longDate(Date date);

    String longDate(DateOfBirthValue date);

    String longDateFullMonth(DateOfBirthValue date);

    String longDateTruncatedMonth(final DateOfBirthValue date);

    String mediumDate(Date date);

    String mediumDate(DateOfBirthValue date);

    String mediumDateAndTime(Date date);

    String mediumDateAndTime(DateOfBirthValue date);

    String shortDate(Date date);

    String shortDate(DateOfBirthValue date);

    String shortTime(Date date);

    String shortTime(DateOfBirthValue date);

    String EEEE_d_MMMM(Date date);
}
