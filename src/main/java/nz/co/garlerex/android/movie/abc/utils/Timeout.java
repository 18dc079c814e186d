/*
 * Declares a time limit that callers start and stop, and query with hasTimedOut, optionally for a
 * given number of minutes.
 */
package nz.co.garlerex.android.movie.abc.utils;

/** A time limit that starts, stops and tells whether it has run out. */
public interface Timeout {

    boolean hasStarted();

    boolean hasTimedOut();

    boolean hasTimedOut(int testMinutes);

    void start();

    void stop();
}
