/*
 * Connects a Volley GET's failure to a Completable, passing the VolleyError on as the task's
 * error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.reactivex.CompletableEmitter;

/**
 * Fails the task with the request's error.
 */
public class CompletableGetErrorListener implements Response.ErrorListener {

    private final CompletableEmitter emitter;

    public CompletableGetErrorListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // tryOnError drops an error that arrives after the subscriber has gone, rather than
        // sending it to the global Rx error handler.
        emitter.tryOnError(error);
    }
}
