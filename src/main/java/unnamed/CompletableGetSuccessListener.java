/*
 * A Volley listener for a GET whose body is Void; success alone ends the Completable task.
 */
package unnamed;

import com.android.volley.Response;

import io.reactivex.CompletableEmitter;

/**
 * Completes the task when the request succeeds; the response body is not used.
 */
public class CompletableGetSuccessListener implements Response.Listener<Void> {

    private final CompletableEmitter emitter;

    public CompletableGetSuccessListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResponse(Void response) {
        // Rx ignores onComplete once the emitter is disposed or finished, so a late response has
        // no effect.
        emitter.onComplete();
    }
}
