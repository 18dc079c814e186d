/*
 * The failure side of AndDoneCallback; all its behaviour comes from DeferredFailureHandler, given
 * the same deferred.
 */
package unnamed;

import org.jdeferred.Deferred;

/** Rejects the and of several guards when one of them fails. */
public class AndFailCallback extends DeferredFailureHandler {

    public AndFailCallback(Deferred<Boolean, String, ?> result) {
        super(result);
    }
}
