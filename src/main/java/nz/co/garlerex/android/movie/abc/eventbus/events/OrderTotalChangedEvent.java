package nz.co.garlerex.android.movie.abc.eventbus.events;

/**
 * Posted with no data when the order total changes.
 */
public class OrderTotalChangedEvent {
}
