/*
 * Abstract binding for the section row layout, exposing its title TextView and a bindable section
 * model. A concrete subclass implements setModel, and the static inflate and bind factories create
 * instances through ViewDataBinding for the ordersummary_row_section layout.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelSection;

public abstract class OrdersummaryRowSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderSummaryConcessionSectionTitle;
    /**
     * Holds the model last given to the subclass's setModel; getModel returns it, or null if none
     * has been set.
     */
    @Bindable
    public OrderSummaryRowModelSection mModel;

    /**
     * The local field count tells the base class how many observable slots the subclass may
     * register.
     */
    public OrdersummaryRowSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderSummaryConcessionSectionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSummaryConcessionSectionTitle = orderSummaryConcessionSectionTitle;
    }
    public abstract void setModel(@Nullable OrderSummaryRowModelSection Model);
    @Nullable
    public OrderSummaryRowModelSection getModel() {
        return mModel;
    }

    @NonNull
    public static OrdersummaryRowSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers without a custom component can use
        // the short form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the inflated layout yields a binding of this type, which holds because
        // the layout id is fixed to the section row.
        return (OrdersummaryRowSectionBinding)ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrdersummaryRowSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root view wherever it
        // is needed.
        return (OrdersummaryRowSectionBinding)ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_section, null, false, bindingComponent);
    }
    public static OrdersummaryRowSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrdersummaryRowSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from the section layout instead of inflating a
        // new one.
        return (OrdersummaryRowSectionBinding)bind(bindingComponent, view, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_section);
    }
}
