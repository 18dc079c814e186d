/*
 * Binds one payment-option row to a web-redirect view model: it fills an icon, a title, a radio
 * button and a clickable container from the model's title and three observable booleans, and sends
 * container clicks to the model's select(). The shared state is mDirtyFlags, a bit set. Bits 0 to
 * 2 mark changes to the three observables, bit 3 marks a new view model and bit 4 marks a full
 * bind. Setters and change callbacks set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the bits and refreshes only the views whose bits were
 * set.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel;

public class ListItemPaymentWebRedirectBindingImpl extends ListItemPaymentWebRedirectBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.view.View.OnClickListener mCallback72;

    public ListItemPaymentWebRedirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five bound views into an array, and the private constructor then
        // reads indexes 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemPaymentWebRedirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching slots 0 to 2
        // used by updateRegistration and onFieldChange. Indexes 2, 4 and 3 hand the icon, radio
        // button and title to the superclass.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed to locate the bound views, so they are cleared once each view
        // has been taken from the array.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so that the views reflect the model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only 0x10 is set, yet every mask tested in
                // executeBindings (0x19, 0x18, 0x1a, 0x1c) contains 0x10, so a full bind still
                // refreshes every view.
                mDirtyFlags = 0x10L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit 0x10, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted, and any other id returns false to report that the
        // variable doesn't belong to this layout. The cast throws ClassCastException if the object
        // is not a WebRedirectPaymentOptionViewModel.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.WebRedirectPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every model-dependent mask, so a new model causes the title and
            // all three observables to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is hasSelection, 1 is isEnabled
        // and 2 is isSelected. Any other slot is ignored.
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
        // Field id 0 signals a change to the whole observable. Returning true tells the caller
        // that a rebind is needed, and any other field id is ignored.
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
    private boolean onChangeViewModelOptionIsSelected(androidx.databinding.ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together means a change that arrives while the views are
        // being set leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelOptionIsEnabledViewAlpha0 = 0f;
        IPaymentOptionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelOptionHasSelection = null;
        androidx.databinding.ObservableBoolean viewModelOptionIsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelOptionIsSelected = null;
        boolean viewModelOptionIsEnabledAndroidxDatabindingObservableFieldsBooleanGet = false;
        boolean viewModelOptionIsSelectedAndroidxDatabindingObservableFieldsBooleanGet = false;
        boolean viewModelOptionHasSelectionAndroidxDatabindingObservableFieldsBooleanGet = false;

        // 0x1f covers bits 0 to 4. Bits 5 and 6 are only ever set inside this method, on the local
        // copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is a hasSelection change (0x1), a new model (0x8) or a full bind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionHasSelection
                        viewModelOptionHasSelection = viewModel.getOptionHasSelection();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when there
                    // is no model, so that a replaced model no longer drives this row.
                    updateRegistration(0, viewModelOptionHasSelection);

                    // With no model the booleans stay false, so the radio button is hidden and
                    // unchecked and the container is disabled.
                    if (viewModelOptionHasSelection != null) {
                        // read viewModel.optionHasSelection.get()
                        viewModelOptionHasSelectionAndroidxDatabindingObservableFieldsBooleanGet = viewModelOptionHasSelection.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // 0x1a is an isEnabled change (0x2), a new model or a full bind.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionIsEnabled
                        viewModelOptionIsEnabled = viewModel.getOptionIsEnabled();
                    }
                    updateRegistration(1, viewModelOptionIsEnabled);

                    if (viewModelOptionIsEnabled != null) {
                        // read viewModel.optionIsEnabled.get()
                        viewModelOptionIsEnabledAndroidxDatabindingObservableFieldsBooleanGet = viewModelOptionIsEnabled.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOptionIsEnabledAndroidxDatabindingObservableFieldsBooleanGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.optionIsEnabled.get() ? 1.0f : 0.5f
                    viewModelOptionIsEnabledViewAlpha0 = viewModelOptionIsEnabledAndroidxDatabindingObservableFieldsBooleanGet ? 1.0f : 0.5f;
            }
            // 0x1c is an isSelected change (0x4), a new model or a full bind.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionIsSelected
                        viewModelOptionIsSelected = viewModel.getOptionIsSelected();
                    }
                    updateRegistration(2, viewModelOptionIsSelected);

                    if (viewModelOptionIsSelected != null) {
                        // read viewModel.optionIsSelected.get()
                        viewModelOptionIsSelectedAndroidxDatabindingObservableFieldsBooleanGet = viewModelOptionIsSelected.get();
                    }
            }
        }
        // The alpha comes from isEnabled. For example, a disabled option gives 0.5, so the icon
        // and title draw at half opacity while the container is set to disabled.
        if ((dirtyFlags & 0x1aL) != 0) {

            // View.setAlpha exists only from API 11. Older builds skip the fading but still set
            // the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(viewModelOptionIsEnabledViewAlpha0);
                this.title.setAlpha(viewModelOptionIsEnabledViewAlpha0);
            }
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.mboundView1, viewModelOptionIsEnabledAndroidxDatabindingObservableFieldsBooleanGet);
        }
        // The click listener never changes, so it is attached only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback72);
        }
        // Radio button visibility follows hasSelection and is refreshed on that observable's
        // change, a new model or a full bind.
        if ((dirtyFlags & 0x19L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.radioButton, viewModelOptionHasSelectionAndroidxDatabindingObservableFieldsBooleanGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Checked state follows isSelected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelOptionIsSelectedAndroidxDatabindingObservableFieldsBooleanGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title is a plain string with no observable, so it changes only through a new
            // model or a full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        IPaymentOptionViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so that a concurrent setViewModel can't change it
        // between the null check and the call. With no model, the click does nothing.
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
        flag 5 (0x20L): viewModel.optionIsEnabled.get() ? 1.0f : 0.5f
        flag 6 (0x40L): viewModel.optionIsEnabled.get() ? 1.0f : 0.5f
    flag mapping end*/
}
