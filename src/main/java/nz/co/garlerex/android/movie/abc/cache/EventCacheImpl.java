/*
 * Holds back bus events that found no subscriber, but only for event classes registered
 * beforehand, and replays them on demand. It subscribes to the bus at construction and queues at
 * most one DeadEvent per class. postCachedEvents reposts the queued events in arrival order and
 * drops each posted class from the register. registerEvent must come before the post for an event
 * to be kept.
 */
package nz.co.garlerex.android.movie.abc.cache;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;

import com.squareup.otto.DeadEvent;
import com.google.inject.Inject;
import unnamed.Logger;
import com.squareup.otto.Subscribe;

public class EventCacheImpl implements EventCache {

    private final BusInterface bus;
    private final Set<Class<?>> eventRegister;
    /**
     * FIFO of caught dead events, holding at most one entry per event class.
     */
    private final Queue<DeadEvent> eventQueue;

    @Inject
    public EventCacheImpl(final BusInterface bus) {
        this.bus = bus;
        // Registering here means the instance receives DeadEvents from the moment it is created.
        this.bus.register(this);
        this.eventRegister = new HashSet<>();
        this.eventQueue = new LinkedList<>();
    }

    private boolean eventIsRegistered(Class<?> clazz) {
        return eventRegister.contains(clazz);
    }

    private boolean queueContainsDeadEvent(final DeadEvent event) {
        return queueContainsDeadEventsForEvent(event.event.getClass());
    }

    public Queue<DeadEvent> getEventQueue() {
        return this.eventQueue;
    }

    public Set<Class<?>> getEventRegister() {
        return this.eventRegister;
    }

    @Subscribe
    public void onDeadEvent(final DeadEvent event) {

        // A dead event whose class is already queued is dropped, so only the first is replayed;
        // two unhandled posts of the same class leave one queue entry.
        if (!queueContainsDeadEvent(event) && eventIsRegistered(event.event.getClass())) {
            eventQueue.add(event);
            Logger.debug.log("Dead Event Caught for: %s. Cache size: %d", event.event.getClass().getSimpleName(), eventQueue.size());
        }
    }

    @Override
    public void postCachedEvents() {
        Logger.debug.log("postCachedEvents called.  Cache size: %d", eventQueue.size());
        while (!eventQueue.isEmpty()) {
            final DeadEvent event = eventQueue.poll();
            bus.post(event.event);
            Logger.debug.log("Event posted from EventCache: %s", event.event.getClass().getSimpleName());
            // The class is removed after posting, so each registration covers one replay; it must
            // be registered again to cache later events.
            eventRegister.remove(event.event.getClass());
        }
    }

    public boolean queueContainsDeadEventsForEvent(final Class<?> clazz) {
        if (eventQueue.isEmpty()) {
            return false;
        }
        for (final DeadEvent event : eventQueue) {
            if (clazz.equals(event.event.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean registerEvent(Class<?> clazz) {
        if (!eventIsRegistered(clazz)) {
            Logger.debug.log("Event registered with cache: %s", clazz.getSimpleName());
            return eventRegister.add(clazz);
        }
        return false;
    }

    public void removeEventFromQueue(final Class<?> clazz) {
        if (eventQueue.isEmpty()) {
            return;
        }
        // Rebuilds the queue without entries of the given class, keeping the rest in their
        // original order.
        final Queue<DeadEvent> newEventQueue = new LinkedList<>();
        while (!eventQueue.isEmpty()) {
            final DeadEvent event = eventQueue.poll();
            if (!event.event.getClass().equals(clazz)) {
                newEventQueue.add(event);
            }
        }
        eventQueue.addAll(newEventQueue);
    }

    @Override
    public void unregisterEvent(final Class<?> clazz) {
        if (eventIsRegistered(clazz)) {
            eventRegister.remove(clazz);
            if (queueContainsDeadEventsForEvent(clazz)) {
                Logger.debug.log("Event unregistered from cache: %s", clazz.getSimpleName());
                removeEventFromQueue(clazz);
            }
        }
    }
}
