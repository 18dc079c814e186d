/*
 * Bridges a Volley error into a Single. Unlike onError, tryOnError does not pass the error to
 * RxJavaPlugins when the Single is already disposed or finished.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.reactivex.SingleEmitter;

/**
 * Fails the call with the request's error.
 */
public class PostErrorListener<T> implements Response.ErrorListener {

    private final SingleEmitter<T> emitter;

    public PostErrorListener(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        emitter.tryOnError(error);
    }
}
