/*
 * Tracks a start time and judges expiry only when asked; no timer runs, and stop clears the start
 * so the timeout reads as not started.
 */
package nz.co.garlerex.android.movie.abc.utils;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class PassiveTimeout
        implements Timeout {

    private final int defaultTimeoutMinutes;
    private DateTime startTime;


    public PassiveTimeout(final int defaultTimeoutMinutes) {
        this.defaultTimeoutMinutes = defaultTimeoutMinutes;
    }
    

    @Override
    public boolean hasStarted() {
        return startTime != null;
    }



    @Override
    public boolean hasTimedOut() {
        return hasTimedOut(defaultTimeoutMinutes);
    }


    @Override
    public void start() {
        startTime = DateTime.now();
    }

    @Override
    public void stop() {
        startTime = null;
    }



    @Override
    public boolean hasTimedOut(final int testMinutes) {
        // Never times out before start() is called or after stop().
        if (startTime == null) return false;
        // Counts whole elapsed minutes, so 4 min 59 s counts as 4 and, with a limit of 5, is not
        // yet timed out.
        final int minutes = Minutes.minutesBetween(startTime, DateTime.now()).getMinutes();
        return minutes >= testMinutes;
    }
}
