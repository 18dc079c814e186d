/*
 * Read-only view of an ad: descriptor, adapter info, primary and other media items, and readiness.
 */
package unnamed;

import java.util.List;

public interface NativeAdProvider {
    AdDescriptor<?, ?> getDescriptor();

    AdapterInfo<?, ?> getAdapterInfo();

    MediaItem getPrimary();

    boolean isReady();

    List<? extends MediaItem> getMediaItems();
}
