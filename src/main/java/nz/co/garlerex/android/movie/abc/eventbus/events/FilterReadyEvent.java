package nz.co.garlerex.android.movie.abc.eventbus.events;

/** The filter's data and choices are ready, so filtered lists can be built. */
public class FilterReadyEvent
{
}
