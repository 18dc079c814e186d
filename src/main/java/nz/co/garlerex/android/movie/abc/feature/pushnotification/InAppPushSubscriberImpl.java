/*
 * Pulls pending notifications one at a time: onSubscribe stores the subscription and requests the
 * first item, each item goes to the listener, and nothing more arrives until requestNext is called
 * again. Completion and errors are ignored.
 */
package nz.co.garlerex.android.movie.abc.feature.pushnotification;

import androidx.annotation.Nullable;

import org.reactivestreams.Subscription;

public class InAppPushSubscriberImpl implements InAppPushSubscriber {

    private Subscription subscription;
    private Listener listener;

    public InAppPushSubscriberImpl() {
    }

    @Override
    public void cancelSubscription() {
        // Needs onSubscribe to have stored a subscription first.
        subscription.cancel();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        requestNext();
    }

    @Override
    public void requestNext() {
        // Requests exactly one more item, which keeps delivery paced by the listener's owner.
        subscription.request(1);
    }

    @Override
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(PendingNotification pendingNotification) {
        // A listener must be set before items arrive.
        listener.onNext(pendingNotification);
    }

    @Override
    public void onComplete() {
        // no-op
    }

    @Override
    public void onError(Throwable e) {
        // no-op
    }
}
