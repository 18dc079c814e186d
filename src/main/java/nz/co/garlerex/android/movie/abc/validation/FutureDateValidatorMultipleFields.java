/*
 * Checks a month and year given as input[0] (1 to 12) and input[1]. It builds the last millisecond
 * of that month in the default calendar and passes only if the current time is before it.
 */
package nz.co.garlerex.android.movie.abc.validation;

import java.util.Calendar;

public class FutureDateValidatorMultipleFields extends BaseValidatorMultipleFields {

    @Override
    public boolean doValidate(String[] input) {
        try {
            Calendar maxValue = Calendar.getInstance();
            maxValue.set(Calendar.YEAR, Integer.parseInt(input[1]));
            // Calendar months start at 0, so a month field of "03" is set as 2.
            maxValue.set(Calendar.MONTH, Integer.parseInt(input[0]) - 1); // in calenders months start at 0
            // The day is set after the year and month so that getActualMaximum reads the chosen
            // month's length.
            maxValue.set(Calendar.DAY_OF_MONTH, maxValue.getActualMaximum(Calendar.DAY_OF_MONTH));
            maxValue.set(Calendar.HOUR_OF_DAY, 23);
            maxValue.set(Calendar.MINUTE, 59);
            maxValue.set(Calendar.SECOND, 59);
            maxValue.set(Calendar.MILLISECOND, 999);

            Calendar now = Calendar.getInstance();  //Get the current date/time
            if (now.before(maxValue))
                return true;
            else
                return false;
        } catch (NumberFormatException ex_nfe) {
            // Non-numeric month or year text fails validation instead of throwing.
            return false;
        }
    }
}
