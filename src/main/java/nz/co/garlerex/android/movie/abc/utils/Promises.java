/*
 * Adapts JDeferred promises: it turns a response promise into one that fails unless the server
 * result is OK, and builds promises that are already settled.
 */
package nz.co.garlerex.android.movie.abc.utils;

import com.android.volley.VolleyError;

import nz.co.garlerex.android.framework.service.responses.IResponse;
import nz.co.garlerex.android.movie.abc.service.tasks.TaskSuccessState;
import nz.co.garlerex.android.movie.mobileApi.models.ResultCode;

import org.jdeferred.Deferred;
import org.jdeferred.DonePipe;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

public class Promises {
    
    public static <TResponse extends IResponse> Promise<TResponse, TaskSuccessState, String> ensureOkResult(Promise<TResponse, VolleyError, String> promise) {
        return promise.then(new DonePipe<TResponse, TResponse, TaskSuccessState, String>() {
            @Override
            public Promise<TResponse, TaskSuccessState, String> pipeDone(TResponse response) {
                // Any result other than OK, whatever the HTTP outcome, becomes a FailedBadData
                // rejection.
                if (response.getResult() == ResultCode.OK) {
                    return Promises.resolve(response);
                }
                return Promises.reject(TaskSuccessState.FailedBadData);
            }
        });
    }
    
    /**
     * Returns an already rejected promise, so fail callbacks added later still run with the given
     * value.
     */
    public static <D, F, P> Promise<D, F, P> reject(F input) {
        final Deferred<D, F, P> deferred = new DeferredObject<>();
        deferred.reject(input);
        return deferred.promise();
    }
    
    public static <D, F, P> Promise<D, F, P> resolve(D input) {
        final Deferred<D, F, P> deferred = new DeferredObject<>();
        deferred.resolve(input);
        return deferred.promise();
    }
}
