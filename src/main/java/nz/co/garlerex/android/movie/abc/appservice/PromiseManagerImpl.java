/*
 * Tracks in-flight promises by key. add stores a promise and registers an always callback that
 * removes the key once the promise resolves or rejects. As a result, contains reports only pending
 * work and get returns null after completion.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import java.util.HashMap;
import java.util.Map;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

public class PromiseManagerImpl implements PromiseManager {

    private final Map<String, Object> map;

    public PromiseManagerImpl() {
        this.map = new HashMap<>();
    }

    @Override
    public <D, F, P> void add(final String key, Promise<D, F, P> promise) {
        map.put(key, promise);

        // Runs on both resolve and reject, so a failed promise is also dropped from the map.
        promise.always(new AlwaysCallback<D, F>() {

            @Override
            public void onAlways(final Promise.State state, final D resolve, final F reject) {
                map.remove(key);
            }
        });
    }

    @Override
    public boolean contains(String key) {
        return map.containsKey(key);
    }

    @Override
    public <D, F, P> Promise<D, F, P> get(String key) {
        return (Promise<D, F, P>) map.get(key);
    }

}
