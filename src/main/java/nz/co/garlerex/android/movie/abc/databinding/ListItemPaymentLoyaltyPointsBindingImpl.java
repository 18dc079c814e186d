/*
 * Binds one loyalty-points payment row to an ILoyaltyPaymentOptionViewModel: title, detail text,
 * radio checked and visible state, and an enabled or dimmed look, with row clicks sent to
 * select(). mDirtyFlags gives one bit to each watched observable (0x1 hasSelection, 0x2 isEnabled,
 * 0x4 paymentOptionDetail, 0x8 isSelected), 0x10 to the view model and 0x20 to a full refresh.
 * Change callbacks and setViewModel only set bits under the lock. executeBindings then takes and
 * clears them, reads just the properties those bits cover and writes just the matching views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class ListItemPaymentLoyaltyPointsBindingImpl extends ListItemPaymentLoyaltyPointsBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines are found by id rather than tag and land at slots 6 and 7, which the
        // constructor reads for guidelineStart and guidelineEnd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Row container at slot 1; it carries the click listener and the enabled state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings fills an eight-slot array of views from the inflated root before the private
     * constructor reads it.
     */
    public ListItemPaymentLoyaltyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentLoyaltyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots match the four onFieldChange cases; the indices choose each
        // view, e.g. slot 2 is the icon and slot 5 the radio button.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find these views during mapBindings.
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
        mCallback93 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Called once the views and the listener are in place, so the first bind finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping the all-ones start value; 0x20 is in every
                // mask that executeBindings tests, so everything is rebound and the listener is
                // set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 71 is the only one this layout takes; others return false without side
        // effects.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is included in all property masks, so swapping the view model, or clearing it
            // to null, re-reads and re-registers all four observables; with null the row shows
            // null text, an unchecked radio and 0.5 alpha.
            mDirtyFlags |= 0x10L;
        }
        // Announces variable 71 before the rebind is requested.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of each updateRegistration call in
        // executeBindings; a slot outside 0 to 3 returns false.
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
        // A change is counted only for field id 0, which sets 0x1; the other three handlers do the
        // same with 0x2, 0x4 and 0x8.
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
        // Reading and zeroing under one lock means a change raised mid-pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentOptionDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentOptionDetail1 = null;
        androidx.databinding.ObservableBoolean viewModelOptionHasSelection = null;
        boolean viewModelOptionHasSelectionGet = false;
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        boolean viewModelOptionIsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelOptionIsEnabled = null;
        boolean viewModelOptionIsSelectedGet = false;
        float viewModelOptionIsEnabledViewAlpha1 = 0;
        androidx.databinding.ObservableBoolean viewModelOptionIsSelected = null;

        // Without any of bits 0x1 to 0x20, the pass skips all reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.optionHasSelection
                    viewModelOptionHasSelection = viewModel.getOptionHasSelection();
                }
                // Keeps slot 0 pointed at the current hasSelection observable so its changes reach
                // onFieldChange case 0; a missing view model leaves null here.
                updateRegistration(0, viewModelOptionHasSelection);


                if (viewModelOptionHasSelection != null) {
                    // read viewModel.optionHasSelection.get()
                    viewModelOptionHasSelectionGet = viewModelOptionHasSelection.get();
                }
            }
            // getTitle is read directly, not observed, so title changes show only after a new view
            // model or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // Example: dirty bits 0x2 alone match 0x32 here but none of the other read masks; an
            // enabled value of true gives alpha 1.0f, false gives 0.5f.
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
                // The detail observable's value may be null, and setText gets it unchanged.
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
        // The write masks repeat the read masks, so views are updated only from values read in
        // this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.available, viewModelPaymentOptionDetail);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setAlpha exists from API level 11; below it only the enabled state changes.
            if(getBuildSdkInt() >= 11) {
                this.available.setAlpha(viewModelOptionIsEnabledViewAlpha1);
                this.icon.setAlpha(viewModelOptionIsEnabledViewAlpha1);
                this.title.setAlpha(viewModelOptionIsEnabledViewAlpha1);
            }
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.mboundView1, viewModelOptionIsEnabledGet);
        }
        // The listener is attached only on a full refresh; it need not change with the view model,
        // since it reads mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback93);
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
        // Whatever view model is bound when the click happens receives select(); if none is bound,
        // nothing happens.
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel viewModel = mViewModel;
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
