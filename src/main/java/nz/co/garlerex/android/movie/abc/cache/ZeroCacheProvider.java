/*
 * Cache that stores nothing: every lookup and removal returns null or zero, and setItem discards
 * the item and reports false.
 */
package nz.co.garlerex.android.movie.abc.cache;

public class ZeroCacheProvider implements CacheProvider {


    @Override
    public <T> T getItem(String key) {
        //do nothing
        return null;
    }

    @Override
    public <T> T removeItem(String key) {
        return null;
    }

    @Override
    public int removeItems(String key) {
        return 0;
    }

    @Override
    public <T> boolean setItem(String key, T item) {
        //do nothing
        return false;
    }
}
