/*
 * Runnable that calls CacheManager.cleanUp on whatever thread runs it.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    @Override
    public void run() {
        CacheManager.cleanUp();
    }
}
