/*
 * Drives the booking fee row: the price TextView shows the view model's totalPurchasedFormatted
 * ObservableField, while the container and label are only located. setViewModel (0x2), a field
 * change through onFieldChange (0x1) and invalidateAll (0x4) each set a bit in mDirtyFlags under
 * the object lock. executeBindings takes the bits, re-registers slot 0 on the current field, reads
 * its value and writes it to the price text.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

@SuppressWarnings("unchecked")
public class BookingDetailBookingFeeBindingImpl extends BookingDetailBookingFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_booking_fee, 2);
    }

    public BookingDetailBookingFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the price text and 2 the label from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookingDetailBookingFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.containerBookingFee.setTag(null);
        // Tags are cleared on the container and price view only; the label, found by id, is left
        // untouched.
        this.textViewBookingFeePrice.setTag(null);
        setRootTag(root);
        // Mask 0x4 forces the first pass to write the price text even when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingFeeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending bits: 0x4 from the constructor plus 0x2 gives 0x6 for the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPurchasedFormatted((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPurchasedFormatted(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTotalPurchasedFormatted, int fieldId) {
        // Only fieldId 0 counts as a change; any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTotalPurchasedFormattedGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTotalPurchasedFormatted = null;
        nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingFeeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalPurchasedFormatted
                    viewModelTotalPurchasedFormatted = viewModel.getTotalPurchasedFormatted();
                }
                // Re-registered on every dirty pass, so the observed field always belongs to the
                // current model, or is null when there is none.
                updateRegistration(0, viewModelTotalPurchasedFormatted);


                if (viewModelTotalPurchasedFormatted != null) {
                    // read viewModel.totalPurchasedFormatted.get()
                    viewModelTotalPurchasedFormattedGet = viewModelTotalPurchasedFormatted.get();
                }
        }
        // Any of 0x1, 0x2 or 0x4 updates the price. A null model or a null field results in null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBookingFeePrice, viewModelTotalPurchasedFormattedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPurchasedFormatted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
