/*
 * Declares the tracking calls and the stored counters and flags. trackError, trackReceived and
 * trackSuccess share the same source, action and argument triple.
 */
package nz.co.garlerex.android.movie.abc.appservice;

import nz.co.garlerex.android.movie.abc.feature.pushnotification.TrackingSource;

/**
 * Records what the member does (messages received and opened, successes and errors, purchases)
 * and keeps the feedback prompt flags that follow from it.
 */
public interface TrackingService {

    int getPurchaseSuccesses();

    void setShouldAskForFeedback(boolean shouldAsk);

    void setShouldShowReminder(boolean shouldShow);

    /** Sends again the activities whose earlier sending failed. */
    void retryFailedItems();

    boolean shouldAskForFeedback();

    boolean shouldShowReminder();

    void trackError(TrackingSource source, String action, String actionArg);

    /**
     * The message id comes before the source here and in trackMessageOpened, the reverse of the
     * order used by the triple calls.
     */
    void trackMessageFailed(String messageId, TrackingSource source);

    void trackMessageOpened(String messageId, TrackingSource source);

    /**
     * Takes no arguments; getPurchaseSuccesses is the only read of a count.
     */
    void trackPurchaseSucceeded();

    void trackReceived(TrackingSource source, String action, String actionArg);

    void trackSuccess(TrackingSource source, String action, String actionArg);
}
