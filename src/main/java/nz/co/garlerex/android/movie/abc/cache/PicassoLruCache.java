/*
 * Guice Provider that returns one Picasso LruCache, built from an injected Context.
 */
package nz.co.garlerex.android.movie.abc.cache;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.squareup.picasso.LruCache;

/** Gives Picasso one memory cache for images, sized from the app's memory class. */
public class PicassoLruCache implements Provider<LruCache> {

    /**
     * Static, so every PicassoLruCache instance returns the same LruCache, and only the first
     * caller's context sizes it.
     */
    private static LruCache cache;

    private final Context context;

    @Inject
    public PicassoLruCache(final Context context) {
        this.context = context;
    }

    @Override
    public LruCache get() {
        // Built on the first get and reused after that; nothing here ever replaces or clears it.
        if (cache == null) {
            cache = new LruCache(context);
        }
        return cache;
    }
}
