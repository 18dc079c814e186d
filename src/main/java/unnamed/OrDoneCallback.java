/*
 * Done callback for several boolean guards that settle together; it ORs their results into one
 * value for the outer deferred.
 */
package unnamed;

import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.multiple.MultipleResults;
import org.jdeferred.multiple.OneResult;

/** Resolves true when any guard allowed, false otherwise. */
public class OrDoneCallback implements DoneCallback<MultipleResults> {

    private final Deferred<Boolean, String, ?> result;

    public OrDoneCallback(Deferred<Boolean, String, ?> result) {
        this.result = result;
    }

    @Override
    public void onDone(MultipleResults results) {
        boolean allowed = false;
        for (OneResult each : results) {
            // Only Boolean.TRUE counts, so a null or non-Boolean result counts as false.
            allowed |= Boolean.TRUE.equals(each.getResult());
        }
        // The deferred is resolved only while it is still pending, so one that has already settled
        // is not resolved again.
        if (result.isPending()) {
            result.resolve(allowed);
        }
    }
}
