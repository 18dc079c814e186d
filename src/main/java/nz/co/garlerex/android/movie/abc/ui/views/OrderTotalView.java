/*
 * Inflates the order total layout into itself and binds it to an OrderTotalViewModelImpl taken
 * from the injector. update passes straight to that model, which the layout reads through data
 * binding.
 */
package nz.co.garlerex.android.movie.abc.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import nz.co.garlerex.android.movie.abc.databinding.LayoutOrderTotalBinding;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.feature.concessions.selection.OrderTotalViewModelImpl;

/**
 * The order's running total in a footer: shows the order total view model through its layout.
 */
public class OrderTotalView extends FrameLayout {

    private final OrderTotalViewModelImpl viewModel;

    /**
     * Only the XML constructor exists, so the view is made by inflating a layout.
     */
    public OrderTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewModel = Injection.getInjector().getInstance(OrderTotalViewModelImpl.class);
        // attachToRoot true places the inflated layout inside this frame.
        LayoutOrderTotalBinding binding = LayoutOrderTotalBinding.inflate(LayoutInflater.from(context), this, true);
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
    }

    /** Recomputes the total: with the tickets and fees, or the food and drink alone. */
    public void update(boolean includeTickets, boolean includeConcessions) {
        viewModel.update(includeTickets, includeConcessions);
    }
}
