/*
 * Pairs with TagInfoDoneCallback: any VolleyError rejects the deferred unchanged, and the
 * Throwable failure type lets it serve deferreds of any result type.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.jdeferred.Deferred;
import org.jdeferred.FailCallback;

/** Rejects the deferred with the error of the booking tag request. */
public class TagInfoFailCallback implements FailCallback<VolleyError> {

    private final Deferred<?, Throwable, ?> deferred;

    public TagInfoFailCallback(Deferred<?, Throwable, ?> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onFail(VolleyError result) {
        deferred.reject(result);
    }
}
