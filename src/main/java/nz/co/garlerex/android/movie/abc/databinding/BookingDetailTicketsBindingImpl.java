/*
 * Fills the tickets summary from a TicketsViewModel. setViewModel or invalidateAll sets a dirty
 * bit and requests a rebind, and executeBindings reads three strings from the model and writes
 * them to the tickets, points and price text views. The model is not observed, so a later change
 * inside it shows only after setViewModel or invalidateAll runs again.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookingDetailTicketsBindingImpl extends BookingDetailTicketsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means a new view model and 0x2 a full refresh. The initial -1 keeps
     * hasPendingBindings true until the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookingDetailTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookingDetailTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, which is why onFieldChange always returns false. Slot 2
        // goes to the price view and slot 3 to the points view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerTickets.setTag(null);
        this.textViewTickets.setTag(null);
        this.textViewTicketsTotalPoints.setTag(null);
        this.textViewTicketsTotalPrice.setTag(null);
        setRootTag(root);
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
        // Only variable id 71 is accepted; any other id returns false with no change.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.TicketsViewModel ViewModel) {
        // Stored before the dirty bit so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set by another thread during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.TicketsViewModel viewModel = mViewModel;
        java.lang.String viewModelTicketLoyaltyPoints = null;
        java.lang.String viewModelTotalPurchasedPrice = null;
        java.lang.String viewModelTicketsString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves all three strings null, and those nulls are still
                // written below, replacing the text shown before.
                if (viewModel != null) {
                    // read viewModel.ticketLoyaltyPoints
                    viewModelTicketLoyaltyPoints = viewModel.getTicketLoyaltyPoints();
                    // read viewModel.totalPurchasedPrice
                    viewModelTotalPurchasedPrice = viewModel.getTotalPurchasedPrice();
                    // read viewModel.ticketsString
                    viewModelTicketsString = viewModel.getTicketsString();
                }
        }
        // Either bit 0x1 or bit 0x2 rewrites all three views; there is no per-field mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTickets, viewModelTicketsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTicketsTotalPoints, viewModelTicketLoyaltyPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTicketsTotalPrice, viewModelTotalPurchasedPrice);
        }
    }
}
