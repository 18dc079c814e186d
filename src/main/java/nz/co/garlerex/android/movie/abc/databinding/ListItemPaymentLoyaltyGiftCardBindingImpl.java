/*
 * Binds one payment-option row to an ILoyaltyGiftCardPaymentOptionViewModel: it shows the title,
 * the detail text, the radio state and an enabled or dimmed look, and passes row clicks to the
 * view model's select(). Each observable on the view model, and the view model itself, owns one
 * bit in mDirtyFlags. Change callbacks and setViewModel set bits; executeBindings later takes and
 * clears them and refreshes only the views tied to those bits. The bits are 0x1 hasSelection, 0x2
 * isEnabled, 0x4 paymentOptionDetail, 0x8 isSelected and 0x10 view model, plus 0x20 for a full
 * refresh that also attaches the click listener.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class ListItemPaymentLoyaltyGiftCardBindingImpl extends ListItemPaymentLoyaltyGiftCardBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression; mapBindings puts them at slots 6 and 7
        // of the eight-slot array, the same slots the constructor reads for guidelineStart and
        // guidelineEnd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Row container at slot 1; it gets the click listener and the enabled state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Builds the eight-slot view array from the inflated root, then hands it to the private
     * constructor.
     */
    public ListItemPaymentLoyaltyGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentLoyaltyGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the four cases in onFieldChange; the
        // casts pick each view's slot, e.g. slot 4 is the detail TextView available and slot 3 is
        // title.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.available.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view and the listener exist before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value and any
                // pending bits with 0x20. Every mask tested in executeBindings includes 0x20, so
                // the next pass rereads every property and sets the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every property mask, so a new view model, or null, makes all
            // four observables be read and registered again; with null, each value falls back to
            // false, null or 0.5 alpha.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 71 changed, before the rebind is queued.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionHasSelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOptionIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentOptionDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOptionIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionHasSelection(androidx.databinding.ObservableBoolean ViewModelOptionHasSelection, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags alone. The
        // three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsEnabled(androidx.databinding.ObservableBoolean ViewModelOptionIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentOptionDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentOptionDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsSelected(androidx.databinding.ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentOptionDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentOptionDetail1 = null;
        androidx.databinding.ObservableBoolean viewModelOptionHasSelection = null;
        boolean viewModelOptionHasSelectionGet = false;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelOptionIsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelOptionIsEnabled = null;
        boolean viewModelOptionIsSelectedGet = false;
        float viewModelOptionIsEnabledViewAlpha1 = 0;
        androidx.databinding.ObservableBoolean viewModelOptionIsSelected = null;

        // 0x3f covers bits 0x1 through 0x20; when none of them is set, no view model value is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.optionHasSelection
                    viewModelOptionHasSelection = viewModel.getOptionHasSelection();
                }
                // Registers the current observable under slot 0 so its later changes come back
                // through onFieldChange case 0; with no view model, null is passed and no new
                // listener is added.
                updateRegistration(0, viewModelOptionHasSelection);


                if (viewModelOptionHasSelection != null) {
                    // read viewModel.optionHasSelection.get()
                    viewModelOptionHasSelectionGet = viewModelOptionHasSelection.get();
                }
            }
            // The title is a plain value, not an observable, so it is refreshed only on bits 0x10
            // and 0x20.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // Example: if isEnabled turns false, onFieldChange case 1 sets 0x2. Of the read blocks
            // only this one matches, the alpha becomes 0.5f, and of the writes below only the
            // alpha and enabled updates run.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.optionIsEnabled
                    viewModelOptionIsEnabled = viewModel.getOptionIsEnabled();
                }
                updateRegistration(1, viewModelOptionIsEnabled);


                if (viewModelOptionIsEnabled != null) {
                    // read viewModel.optionIsEnabled.get()
                    viewModelOptionIsEnabledGet = viewModelOptionIsEnabled.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOptionIsEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read viewModel.optionIsEnabled.get() ? 1.0f : 0.5f
                        viewModelOptionIsEnabledViewAlpha1 = ((viewModelOptionIsEnabledGet) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentOptionDetail
                    viewModelPaymentOptionDetail1 = viewModel.getPaymentOptionDetail();
                }
                // Slot 2 holds an ObservableField of String; its value may be null, and that null
                // goes to setText as is.
                updateRegistration(2, viewModelPaymentOptionDetail1);


                if (viewModelPaymentOptionDetail1 != null) {
                    // read viewModel.paymentOptionDetail.get()
                    viewModelPaymentOptionDetail = viewModelPaymentOptionDetail1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.optionIsSelected
                    viewModelOptionIsSelected = viewModel.getOptionIsSelected();
                }
                updateRegistration(3, viewModelOptionIsSelected);


                if (viewModelOptionIsSelected != null) {
                    // read viewModel.optionIsSelected.get()
                    viewModelOptionIsSelectedGet = viewModelOptionIsSelected.get();
                }
            }
        }
        // Each write block uses the same mask as its read block, so a view is only touched when
        // the values feeding it were just read.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.available, viewModelPaymentOptionDetail);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // View.setAlpha needs API level 11; below that the dimming is skipped, but the enabled
            // state is still applied.
            if(getBuildSdkInt() >= 11) {
                this.available.setAlpha(viewModelOptionIsEnabledViewAlpha1);
                this.icon.setAlpha(viewModelOptionIsEnabledViewAlpha1);
                this.title.setAlpha(viewModelOptionIsEnabledViewAlpha1);
            }
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.mboundView1, viewModelOptionIsEnabledGet);
        }
        // Only the full-refresh bit attaches the listener; a new view model doesn't reattach it,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelOptionIsSelectedGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.radioButton, viewModelOptionHasSelectionGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a click goes to whichever view model is bound now;
        // with none bound the click does nothing. sourceId is not checked, as this class creates a
        // single callback.
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyGiftCardPaymentOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.select();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
