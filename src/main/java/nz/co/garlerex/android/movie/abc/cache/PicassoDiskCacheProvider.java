/*
 * Guice provider for the OkHttp disk cache used by Picasso. The cache is kept in a static field,
 * so it is created once per process, in the "picasso-cache" subfolder of the app cache directory.
 */
package nz.co.garlerex.android.movie.abc.cache;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

import okhttp3.Cache;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class PicassoDiskCacheProvider implements Provider<Cache> {

    private static final String PICASSO_CACHE = "picasso-cache";
    private static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;

    private static Cache cache;

    private final Context context;

    @Inject
    public PicassoDiskCacheProvider(final Context context) {
        this.context = context;
    }

    /**
     * Sizes the cache at 2% of the total space of the filesystem holding dir, clamped to between 5
     * and 50 MiB. For example, a 1 GiB volume gives about 20.5 MiB, and a 100 MiB volume gives 2
     * MiB, which rises to the 5 MiB floor.
     */
    private long calculateDiskCacheSize(final File dir) {
        long size = MIN_DISK_CACHE_SIZE;

        // If StatFs rejects the path, the size stays at the 5 MiB minimum.
        try {
            final StatFs statFs = new StatFs(dir.getAbsolutePath());
            final long available = ((long)statFs.getBlockCountLong() * statFs.getBlockSizeLong());
            // Target 2% of the total space.
            size = available / 50;
        } catch (IllegalArgumentException ignored) {}
        // Bound inside min/max size for disk cache.
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    private File createDefaultCacheDir(final Context context) {
        final File cache = new File(context.getCacheDir(), PICASSO_CACHE);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    @Override
    public Cache get() {
        if (cache == null) {
            final File cacheDir = createDefaultCacheDir(context);
            final long size = calculateDiskCacheSize(cacheDir);

            cache = new Cache(cacheDir, size);
        }
        return cache;
    }
}
