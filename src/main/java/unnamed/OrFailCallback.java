/*
 * Passes the outer deferred to DeferredFailureHandler and adds no behaviour of its own.
 */
package unnamed;

import org.jdeferred.Deferred;

/** Rejects the or of several guards when one of them fails. */
public class OrFailCallback extends DeferredFailureHandler {

    public OrFailCallback(Deferred<Boolean, String, ?> result) {
        super(result);
    }
}
