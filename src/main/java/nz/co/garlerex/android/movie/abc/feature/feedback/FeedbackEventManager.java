/*
 * Each method takes the event to post, so the caller chooses which event object goes on the bus
 * when the prompt closes or appears.
 */
package nz.co.garlerex.android.movie.abc.feature.feedback;

import nz.co.garlerex.android.movie.abc.eventbus.events.FeedBackShownEvent;
import nz.co.garlerex.android.movie.abc.eventbus.events.FeedbackDismissedEvent;

/**
 * Closes or shows the feedback prompt and tells the rest of the app through the event bus.
 */
public interface FeedbackEventManager {

    void dismissWithEvent(FeedbackDismissedEvent toPost);

    void showWithEvent(FeedBackShownEvent toPost);
}
