package nz.co.garlerex.android.movie.abc.eventbus.events;

/** The feedback prompt was closed at the end of its questions. */
public class FeedbackDismissedEvent {
}
