/*
 * An OkHttp Interceptor with one extra call that empties its failed-request store.
 */
package nz.co.garlerex.android.movie.abc.cache;

import okhttp3.Interceptor;

/** An HTTP interceptor that remembers failed requests until told to forget them. */
public interface InterceptorWithCache extends Interceptor {

    void clearFailedRequestsCache();
}
