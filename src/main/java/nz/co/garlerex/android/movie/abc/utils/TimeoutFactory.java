/*
 * Builds PassiveTimeout objects: create() gives one of zero length, create(int) one of the given
 * length, and start(int) one that is already started.
 */
package nz.co.garlerex.android.movie.abc.utils;

public class TimeoutFactory {

    public Timeout create() {
        return new PassiveTimeout(0);
    }

    public Timeout start(int timeoutInMilliseconds) {
        PassiveTimeout timeout = new PassiveTimeout(timeoutInMilliseconds);
        timeout.start();
        return timeout;
    }

    public Timeout create(int timeoutInMilliseconds) {
        return new PassiveTimeout(timeoutInMilliseconds);
    }
}
