/*
 * Relays a promise's outcome to a separate deferred: a resolved promise resolves it with the same
 * value, a rejected one rejects it with the same error.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Deferred;
import org.jdeferred.Promise;

/**
 * Settles the caller's deferred with the outcome of a retried request: resolved with its result,
 * or rejected with its error (or the failed token refresh's).
 */
public class AlwaysDeferredSingle<T> implements AlwaysCallback<T, VolleyError> {

    private final Deferred<T, VolleyError, String> deferred;

    public AlwaysDeferredSingle(Deferred<T, VolleyError, String> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onAlways(Promise.State state, T resolved, VolleyError rejected) {
        // Called once the watched promise is done; the state picks resolve or reject, so exactly
        // one of the two values is passed on.
        if (state == Promise.State.RESOLVED) {
            deferred.resolve(resolved);
        } else if (state == Promise.State.REJECTED) {
            deferred.reject(rejected);
        }
    }
}
