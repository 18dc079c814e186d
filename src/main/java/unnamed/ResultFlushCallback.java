/*
 * Listener that stores a delivered result on its ResultHolder and passes it to each queued
 * callback in list order. It then empties the callback list and sets the holder's bundle to null.
 */
package unnamed;

import java.util.LinkedList;

public final class ResultFlushCallback implements ResultListener {

    public final ResultHolder holder;

    public ResultFlushCallback(ResultHolder resultHolder) {
        this.holder = resultHolder;
    }

    @Override
    public final void deliverResult(ResultValue status) {
        ResultHolder.setResult(holder, status);
        for (ResultHolder.ResultCallback callback : (LinkedList<ResultHolder.ResultCallback>) ResultHolder.getCallbacks(holder)) {
            // Each callback reads the result back from the holder, so it gets the value stored
            // just above.
            callback.onResult(ResultHolder.getResult(holder));
        }
        // Clearing after the loop keeps this method from running the same callbacks again on a
        // later delivery.
        ResultHolder.getCallbacks(holder).clear();
        ResultHolder.setBundle(holder, null);
    }
}
