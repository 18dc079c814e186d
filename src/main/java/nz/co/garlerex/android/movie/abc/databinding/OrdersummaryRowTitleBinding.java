/*
 * Abstract binding for the order summary title row, holding its cinema, film, screen-and-seats and
 * title TextViews plus a close button container with its arrow icon. It exposes two bindable
 * variables, a view controller and a header model, whose setters are abstract and implemented by a
 * concrete subclass. The static inflate and bind factories create instances for the
 * ordersummary_row_title layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelHeader;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController;

public abstract class OrdersummaryRowTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderSummaryCinema;
    @NonNull
    public final ImageView orderSummaryCloseArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderSummaryCloseButton;
    @NonNull
    public final TextView orderSummaryFilm;
    @NonNull
    public final TextView orderSummaryScreenSeats;
    @NonNull
    public final TextView orderSummaryTitle;
    /**
     * Written by the subclass's setController; getController returns null until it is set.
     */
    @Bindable
    public OrderSummaryViewController mController;
    /**
     * Header data for the row, assigned independently of the controller; each variable has its own
     * setter.
     */
    @Bindable
    public OrderSummaryRowModelHeader mModel;

    public OrdersummaryRowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderSummaryCinema
        , ImageView orderSummaryCloseArrow
        , androidx.constraintlayout.widget.ConstraintLayout orderSummaryCloseButton
        , TextView orderSummaryFilm
        , TextView orderSummaryScreenSeats
        , TextView orderSummaryTitle
        ) {
        // The local field count tells the base class how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSummaryCinema = orderSummaryCinema;
        this.orderSummaryCloseArrow = orderSummaryCloseArrow;
        this.orderSummaryCloseButton = orderSummaryCloseButton;
        this.orderSummaryFilm = orderSummaryFilm;
        this.orderSummaryScreenSeats = orderSummaryScreenSeats;
        this.orderSummaryTitle = orderSummaryTitle;
    }
    public abstract void setController(@Nullable OrderSummaryViewController Controller);
    @Nullable
    public OrderSummaryViewController getController() {
        return mController;
    }
    public abstract void setModel(@Nullable OrderSummaryRowModelHeader Model);
    @Nullable
    public OrderSummaryRowModelHeader getModel() {
        return mModel;
    }

    @NonNull
    public static OrdersummaryRowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrdersummaryRowTitleBinding)ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrdersummaryRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller decides where the row goes.
        return (OrdersummaryRowTitleBinding)ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_title, null, false, bindingComponent);
    }
    public static OrdersummaryRowTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrdersummaryRowTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the title row layout.
        return (OrdersummaryRowTitleBinding)bind(bindingComponent, view, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_title);
    }
}
