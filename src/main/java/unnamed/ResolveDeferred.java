/*
 * Volley success callback for array responses; the deferred fails with VolleyError and reports
 * progress as String.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Arrays;
import java.util.List;

import org.jdeferred.Deferred;

/**
 * Resolves a deferred list with the array that a request parsed.
 */
public class ResolveDeferred<T> implements Response.Listener<T[]> {

    private final Deferred<List<T>, VolleyError, String> deferred;

    public ResolveDeferred(Deferred<List<T>, VolleyError, String> deferred) {
        this.deferred = deferred;
    }

    @Override
    public void onResponse(T[] response) {
        // Arrays.asList wraps the array without copying and gives a fixed-size list. A null
        // response resolves with null, not with an empty list.
        deferred.resolve(response == null ? null : Arrays.asList(response));
    }
}
