/*
 * OkHttp interceptor that remembers failed responses by URL. Until the map is cleared, any later
 * request to that URL gets the stored response instead of reaching the network.
 */
package nz.co.garlerex.android.movie.abc.cache;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class InterceptorWithCacheImpl implements InterceptorWithCache {

    private final Map<HttpUrl, Response> failedRequestsCache = new HashMap<>();

    @Override
    public void clearFailedRequestsCache() {
        failedRequestsCache.clear();
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Response response;
        final Request request = chain.request();
        final HttpUrl url = request.url();
        if (failedRequestsCache.containsKey(url)) {
            return failedRequestsCache.get(url);
        }
        response = chain.proceed(request);
        // Redirects do not count as failures, so 3xx responses are never stored.
        if(!response.isSuccessful() && !response.isRedirect()) {
            failedRequestsCache.put(url, response);
        }
        return response;
    }
}
