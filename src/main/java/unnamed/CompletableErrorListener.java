/*
 * A Volley error listener that ends a Completable task with the request's error.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.reactivex.CompletableEmitter;

/**
 * Fails the task with the request's error.
 */
public class CompletableErrorListener implements Response.ErrorListener {

    private final CompletableEmitter emitter;

    public CompletableErrorListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // tryOnError, not onError, so an error after the task has ended or been disposed is
        // dropped instead of reaching the global Rx handler.
        emitter.tryOnError(error);
    }
}
