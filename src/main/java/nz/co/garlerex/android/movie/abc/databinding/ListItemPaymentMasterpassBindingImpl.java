/*
 * Keeps a payment-option row in step with its view model. setViewModel and three ObservableBoolean
 * callbacks (has selection, is enabled and is selected, watched in local slots 0 to 2) set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads only
 * the model values whose masks match, and writes them to the views. A click on the inner
 * LinearLayout reaches _internalCallbackOnClick through the listener made in the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPaymentMasterpassBindingImpl extends ListItemPaymentMasterpassBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback69;

    public ListItemPaymentMasterpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views; the casts below show that index 0 is the root FrameLayout,
        // 1 the LinearLayout, 2 the icon, 3 the title and 4 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMasterpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching local ids 0, 1 and 2 handled in onFieldChange.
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
        mCallback69 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so
                // this one bit rereads every value and also installs the click listener; it
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x10L;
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
        // Only variable id 71 is accepted; any other id returns false so the caller knows it was
        // not taken, and a value of the wrong type throws ClassCastException at the cast.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18, 0x1a and 0x1c, so a new model rereads every value
            // and re-registers every observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind,
        // while false ignores the change.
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
                    // Bit 0x1 matches only mask 0x19, so only optionHasSelection is reread and
                    // only the radio button's visibility is redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsEnabled(androidx.databinding.ObservableBoolean ViewModelOptionIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, so only alpha and the enabled state are
                    // redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionIsSelected(androidx.databinding.ObservableBoolean ViewModelOptionIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, which just rechecks the radio button.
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
            // Copying and clearing together under the lock means a change arriving during this
            // pass sets a fresh bit for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionHasSelection = false;
        java.lang.String viewModelTitle = null;
        boolean optionIsSelected = false;
        // Read once into a local so every value in this pass comes from the same model, even if
        // setViewModel runs meanwhile.
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IPaymentOptionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean optionIsEnabled = null;
        float androidxDatabindingViewDataBindingSafeUnboxOptionIsEnabledFloat0 = 0;
        boolean optionIsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelOptionHasSelection = null;
        androidx.databinding.ObservableBoolean viewModelOptionIsSelected = null;

        // 0x1f covers flags 0 to 4 and every later mask lies inside it, so when none of those bits
        // is set the pass reads and writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionHasSelection
                        viewModelOptionHasSelection = viewModel.getOptionHasSelection();
                    }
                    // Registering slot 0 with the current observable replaces whatever it held, so
                    // a replaced model's field no longer reaches onFieldChange.
                    updateRegistration(0, viewModelOptionHasSelection);


                    if (viewModelOptionHasSelection != null) {
                        // read viewModel.optionHasSelection.get()
                        optionHasSelection = viewModelOptionHasSelection.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    // The title is not observed; it is reread only on a new model or after
                    // invalidateAll (mask 0x18).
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
                // An enabled option sets local bit 0x40 and gets alpha 1.0; a disabled one, or no
                // model at all, sets 0x20 and gets 0.5, so the icon and title show at half
                // opacity.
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

                    // View.setAlpha needs API 11, hence the SDK check around these two calls; the
                    // enabled state below is set on every SDK.
                    this.icon.setAlpha(androidxDatabindingViewDataBindingSafeUnboxOptionIsEnabledFloat0);
                    this.title.setAlpha(androidxDatabindingViewDataBindingSafeUnboxOptionIsEnabledFloat0);
            }
            nz.co.garlerex.android.movie.abc.binding.Bindings.setEnabled(this.mboundView1, optionIsEnabledGet);
        }
        // Only invalidateAll sets 0x10, so the listener is set on the first pass and not again
        // when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback69);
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
        nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only source; with no model set, a click does
        // nothing.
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
