/*
 * Stores a fetch backoff state, made of the failed fetch count and the backoff end time, in
 * SharedPreferences, with reads and writes serialised on lock. Each read builds a fresh
 * BackoffState, so changing its fields stores nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.VisibleForTesting;

import java.util.Date;

public class BackoffStore {

    public static final Date MIN_DATE = new Date(-1L);

    @VisibleForTesting
    public static final Date MIN_DATE_FOR_TEST = new Date(-1L);

    public final SharedPreferences prefs;

    public final Object stateLock;

    public final Object lock;

    public BackoffStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.stateLock = new Object();
        this.lock = new Object();
    }

    public BackoffState getBackoffState() {
        synchronized (lock) {
            // Missing keys give 0 failures and an end time of -1 ms, which equals MIN_DATE.
            return new BackoffState(/*failedFetchCount=*/ prefs.getInt("num_failed_fetches", 0), /*backoffEndTime=*/
                    new Date(prefs.getLong("backoff_end_time_in_millis", -1L)));
        }
    }

    public void setBackoffState(int fetchFailures, Date backoffEndTime){
        synchronized (lock){
            // apply() updates the in-memory preferences at once and writes to disk asynchronously;
            // a null backoffEndTime throws on getTime().
            prefs.edit()
                    .putInt("num_failed_fetches", fetchFailures)
                    .putLong("backoff_end_time_in_millis", backoffEndTime.getTime())
                    .apply();
        }
    }

    public static class BackoffState {
        public int failedFetchCount;
        public Date backoffEndTime;


        public BackoffState(int failedFetchCount, Date backoffEndTime) {
            this.failedFetchCount = failedFetchCount;
            this.backoffEndTime = backoffEndTime;
        }


    }
}
