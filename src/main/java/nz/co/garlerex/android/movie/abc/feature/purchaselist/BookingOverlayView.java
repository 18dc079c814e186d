/*
 * FrameLayout that inflates its data-binding layout into itself on construction. It then shows
 * whatever BookingOverlayModel is passed to populateModel.
 */
package nz.co.garlerex.android.movie.abc.feature.purchaselist;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import nz.co.garlerex.android.movie.abc.databinding.BookingOverlayViewBinding;

public class BookingOverlayView extends FrameLayout {

    private BookingOverlayViewBinding binding;

    public BookingOverlayView(Context context) {
        super(context);
        init();
    }

    public BookingOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * FrameLayout's four-argument constructor exists only from API 21.
     */
    @TargetApi(21)
    public BookingOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the binding exists before populateModel can run; attaching
     * to this view makes the inflated layout its child.
     */
    private void init() {
        binding = BookingOverlayViewBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
    }

    // populates the view using the given BookingOverlayModel object
    public void populateModel(BookingOverlayModel model) {
        // The layout's binding expressions read from the model; no child views are set by hand
        // here.
        binding.setModel(model);
    }
}
