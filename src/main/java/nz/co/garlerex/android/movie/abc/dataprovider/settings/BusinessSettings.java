/*
 * Gives where the business day and week begin: for example, 360 minutes means 06:00.
 */
package nz.co.garlerex.android.movie.abc.dataprovider.settings;

public interface BusinessSettings {
    /** Minutes past midnight at which the cinema business day starts. */
    int getStartTimeOfDay();
    String getStartDayOfWeek();
}
