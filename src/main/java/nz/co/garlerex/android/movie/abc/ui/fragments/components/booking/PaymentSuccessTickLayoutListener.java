/*
 * Shows the payment success animation once layout has happened. On the first layout pass it
 * detaches itself, inflates the animation layout into outerView's parent, and keeps the container
 * in outerView.mPaymentSuccessContainer. It then hands the tick and message views to
 * TickAnimationPaymentSuccessfulUtils, and the supplied callback runs from that animation's end
 * handler. outerView supplies the activity, the parent and the container. selfView is only used to
 * reach the tree observer, so it must be the view the listener was registered on.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments.components.booking;

import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eftimoff.androipathview.PathView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.utils.TickAnimationPaymentSuccessfulUtils;

import unnamed.ImageLoadCallback;

/**
 * Runs once on the next global layout, after the barcode container has been laid out, to show the
 * payment success tick.
 */
public class PaymentSuccessTickLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageLoadCallback callback;
    public final BookingInfoCollapsingToolbarOverlayView outerView;
    public final BookingInfoCollapsingToolbarOverlayView selfView;

    public PaymentSuccessTickLayoutListener(BookingInfoCollapsingToolbarOverlayView outerView, BookingInfoCollapsingToolbarOverlayView selfView, ImageLoadCallback imageLoadCallback) {
        this.outerView = outerView;
        this.selfView = selfView;
        this.callback = imageLoadCallback;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removed first so later layout passes do not inflate the animation again.
        this.selfView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Inflates into the parent set by showPaymentSuccessAnimation; the findViewById calls need
        // that layout to be attached there.
        LayoutInflater.from(this.outerView.fragmentActivity).inflate(R.layout.view_payment_success_animation, this.outerView.parent, true);
        this.outerView.mPaymentSuccessContainer = this.outerView.findViewById(R.id.payment_success_animation_layout);
        // Both views are looked up in the freshly inflated container, and the casts assume the
        // tick view in that layout is a PathView.
        PathView pathView = (PathView) this.outerView.mPaymentSuccessContainer.findViewById(R.id.payment_success_tick_animation);
        TextView textView = (TextView) this.outerView.mPaymentSuccessContainer.findViewById(R.id.payment_success_message);
        // getDimension returns pixels as a float, and the cast truncates it, so 48.75 becomes 48.
        int morphTickDimension = (int) this.outerView.fragmentActivity.getResources().getDimension(R.dimen.tick_view_size);
        // The tick is square at the tick_view_size dimension; the callback fires only when the
        // animation finishes.
        new TickAnimationPaymentSuccessfulUtils(). animateView(pathView, textView, (LinearLayout) this.outerView.mPaymentSuccessContainer, morphTickDimension, morphTickDimension, true, () -> {
            this.callback.onComplete();
        });
    }
}
