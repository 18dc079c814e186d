/*
 * Fills the totals row from an OrderSummaryRowModelOther. setModel stores the model, marks bit 0x1
 * and requests a rebind; executeBindings later copies the model's title and message into the two
 * text views. invalidateAll instead sets bit 0x2 to force a full pass. Both bits run the same
 * block, so the two cases differ only in why the pass happens.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrdersummaryRowTotalsBindingImpl extends OrdersummaryRowTotalsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id here, so all three slots that mapBindings fills come from tags
        // placed in the layout.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = -1L;

    public OrdersummaryRowTotalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrdersummaryRowTotalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.orderSummaryExtraInformation.setTag(null);
        this.orderSummaryExtraInformationTitle.setTag(null);
        this.orderSummaryExtraInformationValue.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 40, the model, is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (40 == variableId) {
            setModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelOther) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelOther Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. A setModel call made during binding then
        // leaves fresh bits and a new rebind request behind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryRowModelOther model = mModel;
        java.lang.String modelMessage = null;
        java.lang.String modelTitle = null;

        // Mask 0x3 covers both bits. After setModel the flags are 0x1, and 0x1 & 0x3 is 1, so both
        // texts are rewritten. A null model writes null to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                if((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.orderSummaryExtraInformationTitle, modelTitle);
                TextViewBindingAdapter.setText(this.orderSummaryExtraInformationValue, modelMessage);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
