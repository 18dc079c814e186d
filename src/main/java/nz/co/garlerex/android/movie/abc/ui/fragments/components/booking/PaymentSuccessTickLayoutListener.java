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
    public final ImageLoadCallback val$callback;
    public final BookingInfoCollapsingToolbarOverlayView val$outerView;
    public final BookingInfoCollapsingToolbarOverlayView val$selfView;

    public PaymentSuccessTickLayoutListener(BookingInfoCollapsingToolbarOverlayView outerView, BookingInfoCollapsingToolbarOverlayView selfView, ImageLoadCallback imageLoadCallback) {
        this.val$outerView = outerView;
        this.val$selfView = selfView;
        this.val$callback = imageLoadCallback;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removed first so later layout passes do not inflate the animation again.
        this.val$selfView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Inflates into the parent set by showPaymentSuccessAnimation; the findViewById calls need
        // that layout to be attached there.
        LayoutInflater.from(this.val$outerView.fragmentActivity).inflate(R.layout.view_payment_success_animation, this.val$outerView.parent, true);
        BookingInfoCollapsingToolbarOverlayView bookingInfoCollapsingToolbarOverlayView = this.val$outerView;
        bookingInfoCollapsingToolbarOverlayView.mPaymentSuccessContainer = bookingInfoCollapsingToolbarOverlayView.findViewById(R.id.payment_success_animation_layout);
        PathView pathView = (PathView) this.val$outerView.mPaymentSuccessContainer.findViewById(R.id.payment_success_tick_animation);
        TextView textView = (TextView) this.val$outerView.mPaymentSuccessContainer.findViewById(R.id.payment_success_message);
        int morphTickDimension = (int) this.val$outerView.fragmentActivity.getResources().getDimension(R.dimen.tick_view_size);
        // The tick is square at the tick_view_size dimension; the callback fires only when the
        // animation finishes.
        new TickAnimationPaymentSuccessfulUtils(). animateView(pathView, textView, (LinearLayout) this.val$outerView.mPaymentSuccessContainer, morphTickDimension, morphTickDimension, true, () -> {
            this.val$callback.onComplete();
        });
    }
}
