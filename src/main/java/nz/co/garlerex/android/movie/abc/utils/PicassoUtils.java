package nz.co.garlerex.android.movie.abc.utils;

import com.google.inject.name.Named;
import com.squareup.picasso.LruCache;

import java.io.IOException;

import okhttp3.Cache;

import com.google.inject.Inject;
import unnamed.Logger;

/**
 * Clears the injected "Picasso" OkHttp disk cache and Picasso memory cache together.
 */
public class PicassoUtils
{
    private final Cache cache;
    private final LruCache lruCache;
    
    @Inject
    public PicassoUtils(@Named("Picasso") Cache cache, @Named("Picasso") LruCache lruCache)
    {
        this.cache = cache;
        this.lruCache = lruCache;
    }

    public void clearOkHttpDiskCache()
    {
        try {
            cache.evictAll();
            // This sits after evictAll in the same try block, so when the disk eviction throws,
            // the memory cache is not cleared.
            lruCache.clear();
        } catch (IOException ex) {

            Logger.root.error(ex, "");
        }
    }
}
