/*
 * Abstract binding for the ticket row layout, holding typed references to its root, a cost
 * barrier, the description, the deal icon and two price TextViews. Its bindable ticket model is
 * set through the abstract setModel, which a concrete subclass implements. The static inflate and
 * bind factories build instances for the ordersummary_row_tickets layout through ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed in.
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

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelTicket;

public abstract class OrdersummaryRowTicketsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderSummaryTicket;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier orderSummaryTicketCostBarrier;
    @NonNull
    public final TextView orderSummaryTicketDescription;
    @NonNull
    public final ImageView orderSummaryTicketIconDeal;
    @NonNull
    public final TextView orderSummaryTicketPrice;
    /**
     * Second, smaller price text whose visibility is set separately from its text.
     */
    @NonNull
    public final TextView ordersummaryTicketcostSmall;
    /**
     * Set only by the subclass's setModel; getModel returns null until a model is assigned.
     */
    @Bindable
    public OrderSummaryRowModelTicket mModel;

    public OrdersummaryRowTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout orderSummaryTicket
        , androidx.constraintlayout.widget.Barrier orderSummaryTicketCostBarrier
        , TextView orderSummaryTicketDescription
        , ImageView orderSummaryTicketIconDeal
        , TextView orderSummaryTicketPrice
        , TextView ordersummaryTicketcostSmall
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSummaryTicket = orderSummaryTicket;
        this.orderSummaryTicketCostBarrier = orderSummaryTicketCostBarrier;
        this.orderSummaryTicketDescription = orderSummaryTicketDescription;
        this.orderSummaryTicketIconDeal = orderSummaryTicketIconDeal;
        this.orderSummaryTicketPrice = orderSummaryTicketPrice;
        this.ordersummaryTicketcostSmall = ordersummaryTicketcostSmall;
    }
    public abstract void setModel(@Nullable OrderSummaryRowModelTicket Model);
    @Nullable
    public OrderSummaryRowModelTicket getModel() {
        return mModel;
    }

    @NonNull
    public static OrdersummaryRowTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrdersummaryRowTicketsBinding)ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrdersummaryRowTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrdersummaryRowTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving attachment to the caller.
        return (OrdersummaryRowTicketsBinding)ViewDataBinding.inflateInternal(inflater, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_tickets, null, false, bindingComponent);
    }
    public static OrdersummaryRowTicketsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrdersummaryRowTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from the ticket row layout rather than inflating a new one.
        return (OrdersummaryRowTicketsBinding)bind(bindingComponent, view, nz.co.garlerex.android.movie.abc.R.layout.ordersummary_row_tickets);
    }
}
