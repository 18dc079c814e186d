/*
 * Keeps a general text entry field in step with a StringEntryFormElement: a text input layout
 * (bindings[0]) around an edit text (bindings[1]). It uses a dirty-bit scheme in mDirtyFlags,
 * observing four values (isEnabled, input, errorMessage, isEditable), and also sets the edit
 * text's input type and content description. The edit text is enabled only when isEnabled and
 * isEditable are both true, and the inverse of isEditable goes to Bindings.showDisableColor. Bits
 * 0x40 and 0x80 are never stored in mDirtyFlags; executeBindings sets them on its local copy to
 * record which way isEnabled went.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FormStringEntryBindingImpl extends FormStringEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener formEntryEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            //         is viewModel.input.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formEntryEditText);
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel.input
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel
            nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.StringEntryFormElement viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    viewModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FormStringEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 2 views of the layout from the root tree into an array; index 0 is the
        // input layout, index 1 the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormStringEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: isEnabled 0, input 1, errorMessage 2, isEditable 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.formEntryEditText.setTag(null);
        this.formStringInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.StringEntryFormElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.StringEntryFormElement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in masks 0x39 and 0x38, so an isEditable change also re-reads isEnabled and
     * recomputes the combined enabled state, not just the disabled colour.
     */
    private boolean onChangeViewModelIsEditable(androidx.databinding.ObservableBoolean ViewModelIsEditable, int fieldId) {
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
        // The snapshot and clear happen under the lock so that changes arriving mid-pass set new
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabledGet = false;
        java.lang.String stringViewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        boolean viewModelIsEditableGet = false;
        java.lang.String stringViewModelInputGet = null;
        boolean androidViewViewGONEViewVISIBLE = false;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsEditable = null;
        java.lang.String viewModelHint = null;
        int viewModelMaxLength = 0;
        int viewModelImeOption = 0;
        int viewModelInputType = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsEnabledAndEditable = false;
        nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.StringEntryFormElement viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {



                // These plain properties are read only on a new model or full invalidation and are
                // not observed; with a null model, hint and listener stay null and max length, IME
                // option and input type stay 0.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.onFocusChangeListener
                    viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.imeOption
                    viewModelImeOption = viewModel.getImeOption();
                    // read viewModel.inputType
                    viewModelInputType = viewModel.getInputType();
                }
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateRegistration(0, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
                // Records, on the local copy only, which branch of isEnabled ? isEditable : false
                // applies: 0x80 when enabled, so isEditable is read below, otherwise 0x40.
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelIsEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.getInput();
                    }
                    updateRegistration(1, viewModelInput);


                    if (viewModelInput != null) {
                        // read viewModel.input.get()
                        stringViewModelInputGet = viewModelInput.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateRegistration(2, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        stringViewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            // Computes the inverse of isEditable for showDisableColor; a null model or null field
            // leaves isEditableGet false, giving true.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable
                        viewModelIsEditable = viewModel.isEditable();
                    }
                    updateRegistration(3, viewModelIsEditable);


                    if (viewModelIsEditable != null) {
                        // read viewModel.isEditable.get()
                        viewModelIsEditableGet = viewModelIsEditable.get();
                    }


                    // read !viewModel.isEditable.get()
                    androidViewViewGONEViewVISIBLE = !viewModelIsEditableGet;
            }
        }
        // isEditable is only needed when isEnabled.get() is true
        if ((dirtyFlags & 0x80L) != 0) {

                // Covers passes where the 0x38 branch was skipped. Example: flags 0x1 with
                // isEnabled now true miss 0x38 but gain 0x80, so isEditable is read and registered
                // here before the combined value is computed.
                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                }
                updateRegistration(3, viewModelIsEditable);


                if (viewModelIsEditable != null) {
                    // read viewModel.isEditable.get()
                    viewModelIsEditableGet = viewModelIsEditable.get();
                }
        }

        // Example: isEnabled true and isEditable false give false; isEnabled false gives false
        // without consulting isEditable; a null model gives false because both reads default to
        // false.
        if ((dirtyFlags & 0x39L) != 0) {

                // read viewModel.isEnabled.get() ? viewModel.isEditable.get() : false
                viewModelIsEnabledAndEditable = viewModelIsEnabledGet ? viewModelIsEditableGet : false;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {

                // The hint also serves as the edit text's content description, set whenever the
                // hint is set.
                this.formEntryEditText.setContentDescription(viewModelHint);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {

                this.formEntryEditText.setImeOptions(viewModelImeOption);
                this.formEntryEditText.setInputType(viewModelInputType);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.formEntryEditText, viewModelMaxLength);
            nz.co.garlerex.android.movie.abc.binding.Bindings.onFocusChange(this.formEntryEditText, viewModelOnFocusChangeListener);
            this.formStringInputLayout.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Runs on changes to isEnabled, isEditable, the model or a full invalidation, matching
            // the inputs of the combined value.
            this.formEntryEditText.setEnabled(viewModelIsEnabledAndEditable);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formEntryEditText, stringViewModelInputGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives true when isEditable is false or missing and false when it is true; an
            // isEnabled change alone does not reach this call.
            nz.co.garlerex.android.movie.abc.binding.Bindings.showDisableColor(this.formEntryEditText, androidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation carries 0x20, so the watcher is attached on the first pass
            // and then left in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formEntryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formEntryEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null errorMessage field or value passes null to Bindings.setErrorMessage.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setErrorMessage(this.formStringInputLayout, stringViewModelErrorMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): viewModel.input
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.isEditable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isEnabled.get() ? viewModel.isEditable.get() : false
        flag 7 (0x80L): viewModel.isEnabled.get() ? viewModel.isEditable.get() : false
    flag mapping end*/
}
