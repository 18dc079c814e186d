package nz.co.garlerex.android.movie.abc.eventbus.events;

/**
 * Posted with no data when the concessions of the order change.
 */
public class ConcessionsChangedEvent {
}
