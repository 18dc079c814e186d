/*
 * Fits Single.defer: each subscription starts a new api.get for the same url and response class.
 * The promise's done and fail callbacks are bridged into the Single's emitter.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import nz.co.garlerex.android.framework.service.responses.IResponse;
import nz.co.garlerex.android.movie.abc.service.restdata.IRestDataApi;

/**
 * A GET to the REST data API, sent each time the call that wraps it runs.
 */
public class RestGetCall<T extends IResponse> implements Callable<SingleSource<T>> {

    private final IRestDataApi api;
    private final String url;
    private final Class<T> responseClass;

    public RestGetCall(IRestDataApi api, String url, Class<T> responseClass) {
        this.api = api;
        this.url = url;
        this.responseClass = responseClass;
    }

    @Override
    public SingleSource<T> call() {
        // A failure that arrives after disposal is dropped by tryOnError rather than reported to
        // RxJavaPlugins.
        return Single.create(emitter -> api.get(url, responseClass)
                .done(emitter::onSuccess)
                .fail(emitter::tryOnError));
    }
}
