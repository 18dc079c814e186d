/*
 * Binds a payment-option row to its view model and keeps it current. Changes arrive as dirty bits:
 * 0x8 from setViewModel, and 0x1, 0x2 and 0x4 from the three ObservableBoolean fields registered
 * in slots 0, 1 and 2. executeBindings clears the bits under synchronized(this), rereads the
 * values whose masks match, and updates visibility, checked state, alpha, enabled state and title.
 * Clicks on the inner LinearLayout go to _internalCallbackOnClick, which calls select() on the
 * model if one is set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener lets the OnClickListener made in the constructor route clicks back
 * into _internalCallbackOnClick.
 */
public class ListItemPaymentOcbcBindingImpl extends ListItemPaymentOcbcBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ListItemPaymentOcbcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 entries follow the casts below: 0 the root FrameLayout, 1 the LinearLayout, 2 the
        // icon, 3 the title and 4 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentOcbcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x10 is inside masks 0x19, 0x18, 0x1a and 0x1c, this single bit
                // refreshes every view and sets the click listener; it overwrites the field's
                // all-ones initial value before any pass runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x10 left by invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 71 is the only one handled; others return false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model hits every mask, so all values are reread and every slot is
            // re-registered against the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler; an unknown slot returns false and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionHasSelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOptionIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOptionIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionHasSelection(androidx.databinding.ObservableBoolean ViewModelOptionHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x19 includes 0x1, so this redoes just the radio button's
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsEnabled(androidx.databinding.ObservableBoolean ViewModelOptionIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x1a includes 0x2, so alpha and the enabled state are redone and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsSelected(androidx.databinding.ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x1c includes 0x4, which updates the checked state alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a bit set during this pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionHasSelection = false;
        java.lang.String viewModelTitle = null;
        boolean optionIsSelected = false;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean optionIsEnabled = null;
        // Starts at 0 but is always assigned under mask 0x1a before being applied under the same
        // mask.
        float androidxDatabindingViewDataBindingSafeUnboxOptionIsEnabledFloat0 = 0;
        boolean optionIsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelOptionHasSelection = null;
        androidx.databinding.ObservableBoolean viewModelOptionIsSelected = null;

        // All later masks lie within 0x1f, so an empty snapshot leaves every view untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionHasSelection
                        viewModelOptionHasSelection = viewModel.getOptionHasSelection();
                    }
                    // Re-registering slot 0 drops any earlier observable in that slot, so an old
                    // model's changes stop reaching onFieldChange.
                    updateRegistration(0, viewModelOptionHasSelection);


                    if (viewModelOptionHasSelection != null) {
                        // read viewModel.optionHasSelection.get()
                        optionHasSelection = viewModelOptionHasSelection.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    // The title is read once per model and not observed, so a changed title shows
                    // only after a new model or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.optionIsEnabled
                        optionIsEnabled = viewModel.getOptionIsEnabled();
                    }
                    updateRegistration(1, optionIsEnabled);


                    if (optionIsEnabled != null) {
                        // read viewModel.optionIsEnabled.get()
                        optionIsEnabledGet = optionIsEnabled.get();
                    }
                // Enabled gives local bit 0x40 and alpha 1.0; disabled, or a missing model, gives
                // 0x20 and alpha 0.5.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(optionIsEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.optionIsEnabled ? 1f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxOptionIsEnabledFloat0 = optionIsEnabledGet ? 1.0F : 0.5F;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.optionIsSelected
                        viewModelOptionIsSelected = viewModel.getOptionIsSelected();
                    }
                    updateRegistration(2, viewModelOptionIsSelected);


                    if (viewModelOptionIsSelected != null) {
                        // read viewModel.optionIsSelected.get()
                        optionIsSelected = viewModelOptionIsSelected.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                    // setAlpha exists on View only from API 11, so these two calls sit behind the
                    // SDK check while setEnabled does not.
                    this.icon.setAlpha(androidxDatabindingViewDataBindingSafeUnboxOptionIsEnabledFloat0);
                    this.title.setAlpha(androidxDatabindingViewDataBindingSafeUnboxOptionIsEnabledFloat0);
            }
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.mboundView1, optionIsEnabledGet);
        }
        // Nothing but invalidateAll sets 0x10, so the listener is attached once rather than on
        // each model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, optionIsSelected);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.radioButton, optionHasSelection);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId goes unchecked because 1 is the only source; a click with no model set is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.select();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionHasSelection
        flag 1 (0x2L): viewModel.optionIsEnabled
        flag 2 (0x4L): viewModel.optionIsSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.optionIsEnabled ? 1f : 0.5f
        flag 6 (0x40L): viewModel.optionIsEnabled ? 1f : 0.5f
    flag mapping end*/
}
