/*
 * Keeps bookingFee's text in step with the view model's totalPurchasedFormatted ObservableField.
 * Three dirty bits drive executeBindings: 0x1 when the observed field reports a change through
 * onFieldChange, 0x2 when setViewModel swaps the model, and 0x4 from invalidateAll. A dirty pass
 * re-reads the model, re-registers slot 0 on the current field and sets the text. The link setting
 * is applied only on passes that carry the 0x4 bit.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class BookingDetailBookingFeeAltBindingImpl extends BookingDetailBookingFeeAltBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BookingDetailBookingFeeAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BookingDetailBookingFeeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.bookingFee.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so the first pass both writes the text and makes links clickable.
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
        // Only id 71 maps to setViewModel; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPurchasedFormatted((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPurchasedFormatted(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTotalPurchasedFormatted, int fieldId) {
        // Only fieldId 0 marks the text dirty and returns true; other field ids are ignored.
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
                // Runs on every dirty pass, even with a null field, so the registration tracks the
                // field of the current model rather than one from a replaced model.
                updateRegistration(0, viewModelTotalPurchasedFormatted);


                if (viewModelTotalPurchasedFormatted != null) {
                    // read viewModel.totalPurchasedFormatted.get()
                    viewModelTotalPurchasedFormattedGet = viewModelTotalPurchasedFormatted.get();
                }
        }
        // 0x7 includes all three bits, so a field change alone (0x1) still updates the text. A
        // null model or a null field writes null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingFee, viewModelTotalPurchasedFormattedGet);
        }
        // Only the invalidateAll bit passes this test: flags of 0x1 or 0x2 alone give 0 under 0x4.
        // Link handling is therefore set once per full invalidation, not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.setHtmlLinkClickable(this.bookingFee, true);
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
