/*
 * Guice provider that builds one process-wide Picasso. It is backed by an OkHttp client with the
 * named disk cache and the failed-request interceptor, and it uses the named LruCache as its
 * memory cache. The instance lives in a static field, so the first provider to run fixes its
 * configuration and later providers return that same Picasso. Each get also empties the
 * interceptor's failed-request map, so URLs that failed before are fetched again.
 */
package nz.co.garlerex.android.movie.abc.cache;

import android.content.Context;

import com.google.inject.name.Named;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.google.inject.Inject;
import com.google.inject.Provider;

public class PicassoCacheProvider implements Provider<Picasso> {

    /**
     * Name qualifier shared with CacheModule to select the Picasso disk cache and LruCache
     * bindings.
     */
    public static final String PICASSO = "Picasso";
    private static Picasso picasso;

    private final Context context;
    private final Cache okHttpDiskCache;
    private final LruCache lruCache;
    private final InterceptorWithCache interceptorWithCache;

    @Inject
    public PicassoCacheProvider(final Context context,
                                @Named(PICASSO) final Cache okHttpDiskCache,
                                @Named(PICASSO) final LruCache lruCache,
                                final InterceptorWithCache interceptorWithCache) {
        this.context = context;
        this.okHttpDiskCache = okHttpDiskCache;
        this.lruCache = lruCache;
        this.interceptorWithCache = interceptorWithCache;
    }

    private void createPicassoSingletonIfNecessary() {
        if (picasso == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cache(okHttpDiskCache);
            builder.addInterceptor(interceptorWithCache);

            final OkHttpClient client = builder.build();
            final OkHttp3Downloader downloader = new OkHttp3Downloader(client);
            final Picasso.Builder picassoBuilder = new Picasso.Builder(context);
            picassoBuilder.memoryCache(lruCache);
            picassoBuilder.downloader(downloader);
            picasso = picassoBuilder.build();
        }
    }

    @Override
    public Picasso get() {
        createPicassoSingletonIfNecessary();
        interceptorWithCache.clearFailedRequestsCache();
        return picasso;
    }
}
