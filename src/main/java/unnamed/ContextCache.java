/*
 * Holds a Context, a settings provider and a string-keyed map of cache entries that is shared
 * under the instance's lock.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

public class ContextCache {
    public final Context context;
    @GuardedBy("this")
    public final Map<String, CacheEntry> cache = new HashMap();
    public final ConnectionRequest settingsProvider;

    /**
     * Outside tests, the annotation asks tools to treat this constructor as package-private.
     */
    @VisibleForTesting(otherwise = 3)
    public ContextCache(Context context, ConnectionRequest settingsProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
    }
}
