package nz.co.garlerex.android.movie.abc.appservice;

import java.util.HashMap;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.utils.Timeout;

/**
 * Tracks a timeout per URL; a URL with no entry is neither expired nor fresh.
 */
public class CacheAge {

    private final Map<String, Timeout> map = new HashMap<>();

    /**
     * Clears the map containing the timeouts.
     */
    public void clear() {
        this.map.clear();
    }

    /**
     * Checks to see if the timeout for a particular url exists.
     *
     * @param url url to check.
     * @return true if the url exists in the map.
     */
    public boolean contains(String url) {
        return this.map.containsKey(url);
    }

    /**
     * Gets timeout for a particular url.
     *
     * @param url url to search by.
     * @return timeout if contains, null otherwise.
     */
    public Timeout get(String url) {
        if (this.map.containsKey(url)) {
            return this.map.get(url);
        }
        return null;
    }

    /**
     * Checks if the timeout has occurred (uses default timeout value).
     *
     * @param url url to search by.
     * @return true if the entry contains a timeout and the timeout has occurred, false otherwise.
     */
    public boolean hasExpired(String url) {
        // Missing entries report false here and in isFresh, so both can be false for the same URL.
        if (this.map.containsKey(url)) {
            return this.map.get(url).hasTimedOut();
        }
        return false;
    }

    /**
     * Checks if the timeout has not occurred (uses default timeout value).
     *
     * @param url url to search by.
     * @return true if the entry contains a timeout and the timeout has not occurred, false otherwise.
     */
    public boolean isFresh(String url) {
        if (this.map.containsKey(url)) {
            return !this.map.get(url).hasTimedOut();
        }
        return false;
    }

    /**
     * Inserts timeout into the map.
     *
     * @param url     url to search by.
     * @param timeout timeout to insert.
     */
    public void put(String url, Timeout timeout) {
        // Putting the same Timeout instance again is a no-op; a different instance replaces the
        // old one.
        Timeout existingTimeout = this.map.get(url);

        if (existingTimeout == timeout) {
            return;
        } else if (existingTimeout != null) {
            this.map.remove(url);
        }
        this.map.put(url, timeout);
    }

    /**
     * Removes a timeout from the map entry if the url exists.
     *
     * @param url url to search by.
     */
    public void remove(String url) {
        if (this.map.containsKey(url)) {
            this.map.remove(url);
        }
    }

    /**
     * Checks if the timeout has not occurred (uses the given timeout value).
     *
     * @param url   url to search by.
     * @param hours hours to check against
     * @return true if the entry contains a timeout and the timeout has not occurred, false otherwise.
     */
    public boolean isFresh(String url, int hours) {
        // Same as isFresh(url), but measures against the given number of hours instead of the
        // timeout's own.
        if (this.map.containsKey(url)) {
            return !this.map.get(url).hasTimedOut(hours);
        }
        return false;
    }
}
