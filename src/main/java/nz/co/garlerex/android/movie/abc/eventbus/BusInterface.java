/*
 * In BusWrapper, post may be called from any thread, and each register pairs with one unregister.
 */
package nz.co.garlerex.android.movie.abc.eventbus;

/** The app's event bus: objects register to receive the events that others post. */
public interface BusInterface {

    void post(Object event);

    void register(Object subscriber);

    void unregister(Object subscriber);
}
