/*
 * Fits Completable.defer, so each subscription builds a new Completable. That Completable
 * registers a fresh PaymentSuccessTickLayoutListener with both overlay views and a callback. The
 * callback forwards completion or error to the subscriber, so the Completable ends only when the
 * listener reports back.
 */
package unnamed;

import android.view.ViewTreeObserver;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingInfoCollapsingToolbarOverlayView;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PaymentSuccessTickLayoutListener;

/**
 * Shows the payment success tick on the booking overlay after its next layout; completes when the
 * tick animation has finished.
 */
public final class PaymentSuccessAnimationTask implements Callable<CompletableSource> {
    private final BookingInfoCollapsingToolbarOverlayView outerView;
    private final ViewTreeObserver treeObserver;
    private final BookingInfoCollapsingToolbarOverlayView selfView;

    public PaymentSuccessAnimationTask(BookingInfoCollapsingToolbarOverlayView outerView, ViewTreeObserver treeObserver,
                                       BookingInfoCollapsingToolbarOverlayView selfView) {
        this.outerView = outerView;
        this.treeObserver = treeObserver;
        this.selfView = selfView;
    }

    @Override
    public CompletableSource call() {
        // Nothing runs until the next global layout pass calls the listener. If the observer is no
        // longer alive, addOnGlobalLayoutListener throws IllegalStateException, and
        // Completable.create turns that into an error for the subscriber.
        return Completable.create(emitter -> treeObserver.addOnGlobalLayoutListener(
                new PaymentSuccessTickLayoutListener(outerView, selfView, new ImageLoadCallback() {
                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.onError(error);
                    }
                })));
    }
}
