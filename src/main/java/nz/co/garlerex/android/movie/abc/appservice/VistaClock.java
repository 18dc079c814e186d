package nz.co.garlerex.android.movie.abc.appservice;

import unnamed.DateOfBirthValue;

/**
 * Source of the current time, so callers need not create it themselves.
 */
public interface VistaClock {

    /**
     * @return The current time
     */
    DateOfBirthValue getNow();
}
