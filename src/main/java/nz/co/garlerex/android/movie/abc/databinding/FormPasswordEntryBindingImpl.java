/*
 * Keeps a password entry field in step with a PasswordEntryFormElement view model: a text input
 * layout (bindings[0]) wrapping an edit text (bindings[1]). Setting the view model, or a change in
 * any of its three observables (isEnabled, input, errorMessage), sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of the bits, clears them, and pushes to
 * the views only the values those bits cover. In the other direction, the text watcher installed
 * on the first full pass calls formEntryEditTextandroidTextAttrChanged, which copies typed text
 * back into viewModel.input. Every read and write of mDirtyFlags happens while holding this
 * object's lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FormPasswordEntryBindingImpl extends FormPasswordEntryBinding  {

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
            nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.PasswordEntryFormElement viewModel = mViewModel;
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

    public FormPasswordEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to find the 2 views of this layout in the root tree and collect them
        // into an array, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormPasswordEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange; bindings[0] is the input layout and bindings[1] the
        // edit text.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.formEntryEditText.setTag(null);
        this.formPasswordInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. Every mask tested in executeBindings includes
     * 0x10, so the next pass still re-reads every property and installs the text watcher. The
     * constructor calls this, which turns the all-ones starting value into a normal full first
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.PasswordEntryFormElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.PasswordEntryFormElement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets a fresh bit and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabledGet = false;
        java.lang.String stringViewModelErrorMessageGet = null;
        java.lang.String stringViewModelInputGet = null;
        boolean viewModelShowPasswordToggle = false;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        java.lang.String viewModelHint = null;
        int viewModelMaxLength = 0;
        int viewModelImeOption = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.PasswordEntryFormElement viewModel = mViewModel;

        // 0x1f covers all five bits; each inner test names the bits that can change its values.
        // Example: when only isEnabled changes, the flags are 0x1, so only the 0x19 branch runs
        // and setEnabled is the only view call below.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Hint, focus listener, password toggle, max length and IME option are read only
                // on a new view model or full invalidation (0x8 or 0x10) and are not observed, so
                // later changes to them are not picked up. With a null model they stay null, false
                // or 0.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.onFocusChangeListener
                    viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    // read viewModel.showPasswordToggle
                    viewModelShowPasswordToggle = viewModel.getShowPasswordToggle();
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.imeOption
                    viewModelImeOption = viewModel.getImeOption();
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    // Registration runs even when the field is null, so switching to a model
                    // without it stops listening to the old model's field; slot 0 routes later
                    // changes to onChangeViewModelIsEnabled.
                    updateRegistration(0, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model or a null isEnabled field, the default false is passed and
            // the edit text is disabled.
            this.formEntryEditText.setEnabled(viewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {

                this.formEntryEditText.setImeOptions(viewModelImeOption);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.formEntryEditText, viewModelMaxLength);
            // The focus listener and password toggle go through the app's Bindings adapters,
            // receiving null and false when there is no view model.
            nz.co.garlerex.android.movie.abc.binding.Bindings.onFocusChange(this.formEntryEditText, viewModelOnFocusChangeListener);
            this.formPasswordInputLayout.setHint(viewModelHint);
            nz.co.garlerex.android.movie.abc.binding.Bindings.showPasswordToggle(this.formPasswordInputLayout, viewModelShowPasswordToggle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formEntryEditText, stringViewModelInputGet);
        }
        // Only a full invalidation carries 0x10, so the watcher is attached on the first pass and
        // is not replaced on each later change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.formEntryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, formEntryEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null errorMessage field or a null value both pass null to
            // Bindings.setErrorMessage.
            nz.co.garlerex.android.movie.abc.binding.Bindings.setErrorMessage(this.formPasswordInputLayout, stringViewModelErrorMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): viewModel.input
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
