/*
 * Declares registering and unregistering event classes by Class, and posting what has been held.
 */
package nz.co.garlerex.android.movie.abc.cache;

/**
 * Holds bus events of registered types while no activity can receive them, and posts them again
 * later.
 */
public interface EventCache {
    void postCachedEvents();

    boolean registerEvent(Class<?> clazz);

    void unregisterEvent(Class<?> clazz);
}
