/*
 * It plugs in as the fail callback of a combined promise. The pending check matters because
 * jdeferred throws IllegalStateException when a finished deferred is rejected again.
 */
package unnamed;

import org.jdeferred.Deferred;
import org.jdeferred.FailCallback;
import org.jdeferred.multiple.OneReject;

/** Rejects a deferred with the text of the first failure among several promises, unless it has settled already. */
public class DeferredFailureHandler implements FailCallback<OneReject> {

    private final Deferred<?, String, ?> deferred;

    public DeferredFailureHandler(Deferred<?, String, ?> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onFail(OneReject result) {
        if (deferred.isPending()) {
            // String.valueOf turns a null reject into the text "null".
            deferred.reject(String.valueOf(result.getReject()));
        }
    }
}
