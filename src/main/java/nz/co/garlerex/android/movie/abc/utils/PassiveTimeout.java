package nz.co.garlerex.android.movie.abc.utils;

import unnamed.DateOfBirthValue;
import unnamed.DurationUtils;

/**
 * Timeout that runs no timer; expiry is checked only when asked, against the time start was last
 * called.
 */
public class PassiveTimeout
        implements Timeout {

    private final int defaultTimeoutMinutes;
    private DateOfBirthValue startTime;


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
        startTime = DateOfBirthValue.now();
    }

    @Override
    public void stop() {
        startTime = null;
    }



    @Override
    public boolean hasTimedOut(final int testMinutes) {
        if (startTime == null) return false;
        final int minutes = DurationUtils.minutesBetween(startTime, DateOfBirthValue.now()).getMinutes();
        return minutes >= testMinutes;
    }
}
