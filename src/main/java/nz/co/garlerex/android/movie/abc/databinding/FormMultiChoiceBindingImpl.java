/*
 * Keeps a form_multi_choice layout and a MultiChoiceFormElement in step in both directions. Four
 * observable fields of the view model (input, isEnabled, errorMessage, isEditable) are registered
 * in slots 0 to 3, and their changes set dirty bits through onFieldChange. Plain getters are
 * reread only when the view model is replaced or everything is invalidated. executeBindings
 * snapshots the bits, reads only what they require and pushes it to the views. Spinner selections
 * flow back into input through an inverse listener, and dialog dismissal calls the view model's
 * onElementUnfocus through mCallback34.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import java.util.List;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement;

public class FormMultiChoiceBindingImpl extends FormMultiChoiceBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnDismissListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built in the constructor with source id 1, and its dismiss events arrive in
     * _internalCallbackOnDismiss.
     */
    @Nullable
    private final android.content.DialogInterface.OnDismissListener mCallback34;
    /**
     * The write-back half of the selection binding: when the spinner's selected position changes,
     * the position is stored into viewModel.input. The write is skipped if the model or its input
     * field is null.
     */
    private androidx.databinding.InverseBindingListener formMultiChoiceSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            //         is viewModel.input.set((Integer) callbackArg_0)
            int callbackArg_0 = formMultiChoiceSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Integer> viewModelInput = null;
            boolean viewModelInputJavaLangObjectNull = false;



            // Despite its name, this flag is true when the view model is present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // set() notifies this binding through slot 0, which sets 0x1, so the next pass
                    // reapplies the same position to the spinner.
                    viewModelInput.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public FormMultiChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the TextInputLayout root and 1 is the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observable slot for each updateRegistration index used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            , (nz.co.garlerex.android.movie.abc.ui.views.AdvancedSpinner) bindings[1]
            );
        this.formMultiChoiceInputLayout.setTag(null);
        this.formMultiChoiceSpinner.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass, which carries 0x20, can attach it.
        mCallback34 = new nz.co.garlerex.android.movie.abc.generated.callback.OnDismissListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x3f, 0x30, 0x31, 0x3a, 0x34, 0x38, 0x20)
                // includes 0x20, so this one bit rebinds everything and attaches the listeners.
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
            setViewModel((MultiChoiceFormElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiChoiceFormElement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reaches every branch except listener setup (0x20), because the listeners do not
            // depend on which model is set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a true result tells
        // the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInput, int fieldId) {
        // fieldId 0 is the whole-value change an observable field reports on set, and other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is swapped to zero under the lock, so changes arriving mid-pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShouldDisplay = false;
        java.lang.String viewModelHint = null;
        java.lang.String viewModelPrompt = null;
        List viewModelEntries = null;
        float inputLayoutMarginTop = 0.0f;
        ObservableField<java.lang.Integer> viewModelInput = null;
        int viewModelInputGet = 0;
        ObservableBoolean viewModelIsEnabled = null;
        boolean viewModelIsEnabledGet = false;
        ObservableField<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGet = null;
        ObservableBoolean viewModelIsEditable = null;
        boolean viewModelIsEditableGet = false;
        boolean viewModelIsEditableNot = false;
        boolean formMultiChoiceSpinnerEnabled = false;
        nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Hint, prompt, entries and shouldDisplay come from plain getters, so only a new model
            // or a full invalidate rereads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.prompt
                        viewModelPrompt = viewModel.getPrompt();
                        // read viewModel.entries
                        viewModelEntries = viewModel.getEntries();
                        // read viewModel.shouldDisplay
                        viewModelShouldDisplay = viewModel.getShouldDisplay();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelShouldDisplay) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // top margin only while the element is shown
                    inputLayoutMarginTop = formMultiChoiceInputLayout.getResources().getDimension(viewModelShouldDisplay ? R.dimen.default_space_x0_75 : R.dimen.zero);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.getInput();
                    }
                    // Moves the slot 0 listener onto the current input field, or drops it when
                    // that field is null, so later set() calls mark 0x1.
                    updateRegistration(0, viewModelInput);


                    // read viewModel.input.get()
                    viewModelInputGet = ViewDataBinding.safeUnbox(viewModelInput != null ? viewModelInput.get() : null);
            }
            // 0x3a also contains isEditable's bit (0x8) because the spinner's enabled state below
            // depends on both values.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateRegistration(1, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
                if((dirtyFlags & 0x3aL) != 0) {
                    // 0x200 records that isEnabled is true, which makes isEditable necessary
                    // below.
                    if(viewModelIsEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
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
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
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
                    viewModelIsEditableNot = !(viewModelIsEditableGet);
            }
        }

        // Reads isEditable when isEnabled is true even if only isEnabled changed. For example,
        // flags 0x2 alone skip the 0x38 block, yet the enabled state still needs isEditable.
        if ((dirtyFlags & 0x200L) != 0) {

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

        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewModel.isEnabled.get() ? viewModel.isEditable.get() : false
                formMultiChoiceSpinnerEnabled = ((viewModelIsEnabledGet) ? (viewModelIsEditableGet) : (false));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            Bindings.setMarginTop(this.formMultiChoiceInputLayout, inputLayoutMarginTop);
            Bindings.bindVisibility(this.formMultiChoiceInputLayout, viewModelShouldDisplay);
            // Entries, hint and prompt are applied with visibility because all of them come from
            // the same plain getters.
            AbsSpinnerBindingAdapter.setEntries(this.formMultiChoiceSpinner, viewModelEntries);
            this.formMultiChoiceSpinner.setHint(viewModelHint);
            this.formMultiChoiceSpinner.setPrompt(viewModelPrompt);
            Bindings.bindVisibility(this.formMultiChoiceSpinner, viewModelShouldDisplay);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null message is passed through as null.
            Bindings.setErrorMessage(this.formMultiChoiceInputLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.formMultiChoiceSpinner.setEnabled(formMultiChoiceSpinnerEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Driven by input alone (0x1) or by a new model, so the selection follows the
            // observable field.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.formMultiChoiceSpinner, viewModelInputGet);
        }
        // Runs only on a full invalidate, so the listeners are attached once and reused after
        // that.
        if ((dirtyFlags & 0x20L) != 0) {

            Bindings.setOnDismiss(this.formMultiChoiceSpinner, mCallback34);
            // Null item-selected and nothing-selected handlers leave only the inverse listener
            // active.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.formMultiChoiceSpinner, null, null, formMultiChoiceSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives the negation, so the disable colour shows exactly when isEditable is false.
            Bindings.showDisableColor(this.formMultiChoiceSpinner, viewModelIsEditableNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnDismiss(int sourceId , android.content.DialogInterface callbackArg_0) {
        // localize variables for thread safety
        nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // True when a model is present, so a dismissal with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Runs on every dismissal of the spinner's dialog.
            viewModel.onElementUnfocus();
        }
    }
    // dirty flags: 0x1 input, 0x2 isEnabled, 0x4 errorMessage, 0x8 isEditable, 0x10 viewModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
