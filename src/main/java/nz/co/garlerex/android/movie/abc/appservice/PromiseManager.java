/*
 * Declares a keyed store of promises: add files one under a string key, contains checks the key,
 * and get returns it typed by the caller.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import org.jdeferred.Promise;

/**
 * Keeps the promises of requests still in flight under a key, so a second caller can join a
 * pending request instead of starting it again.
 */
public interface PromiseManager {

    <D, F, P> void add(String key, Promise<D, F, P> promise);

    boolean contains(String key);

    <D, F, P> Promise<D, F, P> get(String key);
}
