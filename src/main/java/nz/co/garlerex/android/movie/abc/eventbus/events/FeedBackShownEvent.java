package nz.co.garlerex.android.movie.abc.eventbus.events;

/** The feedback prompt was shown. */
public class FeedBackShownEvent {
}
