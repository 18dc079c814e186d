/*
 * Declares the binding for the order-summary totals row. It holds final references to the row's
 * container and its title and value text views, plus the bindable OrderSummaryRowModelOther.
 * Static factories inflate the ordersummary_row_totals layout or bind an existing view. The
 * overloads without a component fill in DataBindingUtil's default component and pass on to the
 * overloads that take one, which do the work through ViewDataBinding. How a new model reaches the
 * views is left to the subclass's setModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelOther;

public abstract class OrdersummaryRowTotalsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderSummaryExtraInformation;
    @NonNull
    public final TextView orderSummaryExtraInformationTitle;
    @NonNull
    public final TextView orderSummaryExtraInformationValue;
    /**
     * Holds the last model handed to setModel. getModel returns it as stored, so it is null until
     * a model is set.
     */
    @Bindable
    public OrderSummaryRowModelOther mModel;

    public OrdersummaryRowTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout orderSummaryExtraInformation, TextView orderSummaryExtraInformationTitle, TextView orderSummaryExtraInformationValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSummaryExtraInformation = orderSummaryExtraInformation;
        this.orderSummaryExtraInformationTitle = orderSummaryExtraInformationTitle;
        this.orderSummaryExtraInformationValue = orderSummaryExtraInformationValue;
    }
    public abstract void setModel(@Nullable OrderSummaryRowModelOther Model);
    @Nullable
    public OrderSummaryRowModelOther getModel() {
        return mModel;
    }
    @NonNull
    public static OrdersummaryRowTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrdersummaryRowTotalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrdersummaryRowTotalsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OrdersummaryRowTotalsBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_totals, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowTotalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned row is detached and must be added to a
        // parent by the caller.
        return androidx.databinding.ViewDataBinding.<OrdersummaryRowTotalsBinding>inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_totals, null, false, component);
    }
    @Deprecated
    public static OrdersummaryRowTotalsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from ordersummary_row_totals; the cast expects the binding
        // found for that layout id.
        return (OrdersummaryRowTotalsBinding)bind(component, view, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_totals);
    }
}
