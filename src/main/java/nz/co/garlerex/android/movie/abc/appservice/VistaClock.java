package nz.co.garlerex.android.movie.abc.appservice;

import org.joda.time.DateTime;

/**
 * Source of the current time, so callers need not create it themselves.
 */
public interface VistaClock {

    /**
     * @return The current time
     */
    DateTime getNow();
}
