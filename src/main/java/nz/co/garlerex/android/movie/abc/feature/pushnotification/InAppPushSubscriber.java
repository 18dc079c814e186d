/*
 * Reactive Streams subscriber for pending notifications that adds explicit cancel and one-item
 * request control and passes each item on to a Listener.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import org.reactivestreams.Subscriber;

public interface InAppPushSubscriber extends Subscriber<PendingNotification> {
    void cancelSubscription();
    void requestNext();
    void setListener(Listener listener);

    interface Listener {
        void onNext(PendingNotification notification);
    }
}
