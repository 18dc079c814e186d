/*
 * Copies a ticket row model into the views of the ticket row. Only the model variable itself is
 * tracked: setModel sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads cost, secondary price, small-size visibility, ticket text and the deal
 * flag. No observable fields are registered, so a change inside the model shows only after
 * setModel or invalidateAll is called again.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class OrdersummaryRowTicketsBindingImpl extends OrdersummaryRowTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The barrier has no binding expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.order_summary_ticket_cost_barrier, 5);
    }

    public OrdersummaryRowTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 deal icon, 2 description, 3 price, 4 small cost, 5 barrier; the
        // private constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrdersummaryRowTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing inside the model is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.orderSummaryTicket.setTag(null);
        this.orderSummaryTicketDescription.setTag(null);
        this.orderSummaryTicketIconDeal.setTag(null);
        this.orderSummaryTicketPrice.setTag(null);
        this.ordersummaryTicketcostSmall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; both it and the model bit fall inside the 0x3 mask used
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the model's variable id; any other id returns false.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelTicket Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // Schedules executeBindings after notifying listeners that property 40 changed.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setModel call made during
            // binding trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelCost = null;
        java.lang.String modelSecondaryPrice = null;
        // These defaults apply when the model is null: texts become null, visibility 0 is
        // View.VISIBLE, and the deal flag is false.
        int modelSmallsizePriceVisibility = 0;
        java.lang.String modelTicket = null;
        boolean modelHasDeal = false;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelTicket model = mModel;

        // Example: setModel leaves the flags at 0x1, 0x1 & 0x3 is 1, so all five values are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.cost
                    modelCost = model.getCost();
                    // read model.secondaryPrice
                    modelSecondaryPrice = model.getSecondaryPrice();
                    // read model.smallsizePriceVisibility
                    modelSmallsizePriceVisibility = model.getSmallsizePriceVisibility();
                    // read model.ticket
                    modelTicket = model.getTicket();
                    // read model.hasDeal
                    modelHasDeal = model.getHasDeal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryTicketDescription, modelTicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummaryTicketPrice, modelCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ordersummaryTicketcostSmall, modelSecondaryPrice);
            // Passes the model's int straight through, so it must be one of the View visibility
            // constants.
            this.ordersummaryTicketcostSmall.setVisibility(modelSmallsizePriceVisibility);
            // Hands the boolean deal flag to the project's bindVisibility adapter; with no model
            // it receives false.
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.orderSummaryTicketIconDeal, modelHasDeal);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
