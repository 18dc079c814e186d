/*
 * Guice module wiring the app's caches. It binds an in-memory key-value cache, a failed-request
 * interceptor, the event cache, and a Picasso built from a disk cache and a memory LruCache that
 * share the "Picasso" name.
 */
package nz.co.garlerex.android.movie.abc.cache;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.google.inject.name.Names;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import nz.co.garlerex.android.movie.abc.utils.PicassoUtils;

import okhttp3.Cache;

public class CacheModule extends AbstractModule {

    @Override
    public void configure() {
        bind(CacheProvider.class).to(MemoryCacheProvider.class).in(Singleton.class);

        bind(InterceptorWithCache.class).to(InterceptorWithCacheImpl.class).in(Singleton.class);
        bind(Picasso.class).toProvider(PicassoCacheProvider.class);
        bind(PicassoUtils.class);
        bind(EventCache.class).to(EventCacheImpl.class).in(Singleton.class);

        // These named qualifiers match the @Named(PICASSO) parameters of PicassoCacheProvider's
        // constructor.
        bind(Cache.class).annotatedWith(Names.named(PicassoCacheProvider.PICASSO)).toProvider(PicassoDiskCacheProvider.class);
        bind(LruCache.class).annotatedWith(Names.named(PicassoCacheProvider.PICASSO)).toProvider(PicassoLruCache.class);
    }
}
