/*
 * Shows the disabled payment method's text in the layout's root TextView. A new view model, a full
 * invalidation or a change of the text observable sets a bit in mDirtyFlags (0x1 text, 0x2 view
 * model, 0x4 all) and schedules a rebind. executeBindings takes the bits, moves slot 0 onto the
 * current text observable and copies its value into the view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemDisabledPaymentOptionsBindingImpl extends ListItemDisabledPaymentOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because nothing besides the root is looked up by id, and the root sits in slot 0 of
        // the one-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    /**
     * -1 marks all bits pending until invalidateAll in the constructor sets 0x4.
     */
    private long mDirtyFlags = -1;

    public ListItemDisabledPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemDisabledPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass read the text even before any view model is set.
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
        // 71 is the id of the viewModel variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.IDisabledPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.IDisabledPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any bit makes the next pass re-read the text, so setting a null view model clears
            // the view's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched observable, and its whole-value change (fieldId 0)
                // sets bit 0x1.
                return onChangeViewModelText((nz.co.garlerex.android.movie.abc.observables.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(nz.co.garlerex.android.movie.abc.observables.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        androidx.databinding.ObservableField viewModelText = null;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.IDisabledPaymentMethodViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;

        // Every bit leads to the same work because one observable feeds one view. For example, a
        // text change sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
            // Moves the listener to the current observable and drops any held from a previous view
            // model.
            updateRegistration(0, viewModelText);

            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = (java.lang.String) viewModelText.get();
            }

        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTextGet);
        }
    }
}
