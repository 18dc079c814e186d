/*
 * tryOnError does nothing once the single is disposed or done, rather than passing the error to
 * RxJava's global handler as onError would.
 */
package unnamed;

import com.android.volley.VolleyError;

import io.reactivex.SingleEmitter;

import org.jdeferred.FailCallback;

/**
 * Fails the call with the error that the promise was rejected with.
 */
public class FailListener<T> implements FailCallback<VolleyError> {

    private final SingleEmitter<T> emitter;

    public FailListener(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFail(VolleyError error) {
        emitter.tryOnError(error);
    }
}
