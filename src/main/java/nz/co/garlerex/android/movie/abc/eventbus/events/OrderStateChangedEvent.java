package nz.co.garlerex.android.movie.abc.eventbus.events;

/**
 * Posted with no data on the order state's bus when a value of the order state changes.
 */
public class OrderStateChangedEvent {
}
