/*
 * Binds one payment option row, backed by a view model, to a frame, a clickable row layout, an
 * icon, a title and a radio button. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 tracks the enabled flag, 0x2 the selected flag, 0x4 a new
 * view model and 0x8 a full refresh. A click on the row goes through mCallback40 to
 * _internalCallbackOnClick, which calls select on the current view model.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener;

public class ListItemPaymentBraintreeBindingImpl extends ListItemPaymentBraintreeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ListItemPaymentBraintreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views of the layout into a five-slot array and hands it to the private
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemPaymentBraintreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding listens to, matching registration slots
        // 0 and 1 in executeBindings; array slots 2, 4 and 3 become icon, radioButton and title.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.TextView) bindings[3]
        );

        // Each captured view has its tag reset to null once it has been mapped.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x8 is part of every mask tested in executeBindings
            // (0xc, 0xd and 0xe), so every view is still rewritten on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71: id of the viewModel variable
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IBraintreePaymentOptionViewModel) variable);
        } else {
            // Any other id is left untouched and reported with false, so the caller knows this
            // layout does not use it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IBraintreePaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the view-model bit; notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the enabled flag, 1 for the
        // selected flag; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOptionIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelOptionIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsEnabled(androidx.databinding.ObservableBoolean ViewModelOptionIsEnabled, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsSelected(androidx.databinding.ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        // Same rule as the enabled flag, but it sets bit 0x2 so that only the radio button is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        float viewModelAndRootIsEnabledFloatDefault0Point5RootIsEnabledFloat1Point0 = 0f;
        androidx.databinding.ObservableBoolean viewModelOptionIsEnabled = null;
        boolean viewModelAndRootIsEnabled = false;
        androidx.databinding.ObservableBoolean viewModelOptionIsSelected = null;
        boolean viewModelAndRootIsEnabledViewModelOptionIsSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc covers only a new view model or a full refresh, the only cases in which the
                // title can change.
                if((dirtyFlags & 0xcL) != 0) {
                    // read viewModel.title
                    viewModelTitle = ((viewModel) != null) ? viewModel.getTitle() : null;
                }
                // 0xd adds the enabled bit. For example, if only the selected flag fires, flags is
                // 0x2; 0x2 & 0xd is 0, so this block is skipped while the 0xe block runs.
                if((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.option.isEnabled.get()
                    viewModelOptionIsEnabled = (viewModel) != null ? viewModel.getOptionIsEnabled() : null;
                    // Re-registering slot 0 moves the listener to the current view model's
                    // observable, so a replaced view model stops driving this row.
                    updateRegistration(0, viewModelOptionIsEnabled);
                    // A null view model or a null observable counts as disabled.
                    viewModelAndRootIsEnabled = (viewModelOptionIsEnabled != null) ? viewModelOptionIsEnabled.get() : false;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelAndRootIsEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Enabled rows draw at full opacity and disabled ones at half; a null view
                    // model gives 0.5.
                    viewModelAndRootIsEnabledFloatDefault0Point5RootIsEnabledFloat1Point0 = viewModelAndRootIsEnabled ?
                        1.0f :
                        0.5f;
                }
                if((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.option.isSelected.get()
                        viewModelOptionIsSelected = (viewModel) != null ? viewModel.getOptionIsSelected() : null;
                        updateRegistration(1, viewModelOptionIsSelected);
                        viewModelAndRootIsEnabledViewModelOptionIsSelected = (viewModelOptionIsSelected != null) ? viewModelOptionIsSelected.get() : false;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(viewModelAndRootIsEnabledFloatDefault0Point5RootIsEnabledFloat1Point0);
                this.title.setAlpha(viewModelAndRootIsEnabledFloatDefault0Point5RootIsEnabledFloat1Point0);
            }
            // The row layout's enabled state follows the same flag through the Bindings adapter.
            Bindings.setEnabled(this.mboundView1, viewModelAndRootIsEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The checked state follows only the selected flag; with no view model the button is
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelAndRootIsEnabledViewModelOptionIsSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click while no view model is set does nothing.
            viewModel.select();
        }
    }
}
