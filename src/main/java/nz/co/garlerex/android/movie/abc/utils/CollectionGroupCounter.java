/*
 * Counts how often each item occurs in a collection, by equals and hashCode: for [a, b, a], a
 * counts 2, b counts 1, and an unseen item counts 0. getUniqueItems returns the map's live key
 * view.
 */
package nz.co.garlerex.android.movie.abc.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CollectionGroupCounter<T> {

    private Map<T, Integer> lookup = new HashMap<>();

    public CollectionGroupCounter(Collection<T> items) {
        for(final T item : items) {
            int count = lookup.containsKey(item) ? lookup.get(item) + 1 : 1;
            lookup.put(item, count);
        }
    }

    public int getCount(T item) {
        return lookup.containsKey(item) ? lookup.get(item) : 0;
    }

    public Set<T> getUniqueItems() {
        return lookup.keySet();
    }
}
