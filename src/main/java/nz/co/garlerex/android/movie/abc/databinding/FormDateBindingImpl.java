/*
 * Binds a DateFormElement to a date field. The element supplies the hint, the selected date text,
 * the error message, an end caret and the enabled state, and a click on the field asks it to show
 * a date picker. Four observables on the element are registered under local ids 0 to 3, and each
 * change sets one dirty bit; setViewModel and invalidateAll set bits 0x10 and 0x20.
 * executeBindings takes the bits, reads only the observables that a set bit calls for and writes
 * each view whose mask matches. For example, an error message change alone touches only the error
 * display.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FormDateBindingImpl extends FormDateBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: both slots (0 for the input layout, 1 for
        // the edit text) are found through the layout's binding markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single click listener, created once with source id 1 and attached to the edit text only on
     * a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FormDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observable: 0 is selectedDateText, 1 isEnabled, 2 errorMessage
        // and 3 isEditable.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.formDateEditText.setTag(null);
        this.formDateInputLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries bit 0x20, can attach it.
        mCallback13 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every view mask (0x30, 0x31, 0x34, 0x38, 0x3a)
                // includes it, and the click listener is set on it alone.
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
        // Variable id 71 is the only one this layout accepts.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.DateFormElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.DateFormElement ViewModel) {
        // Bit 0x10 is in every view mask, so a new model rereads the hint, text, error, enabled
        // and editable values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the ids that executeBindings gives to updateRegistration; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1, which through mask 0x31 only rewrites the edit text's text.
     */
    private boolean onChangeViewModelSelectedDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x3a, so an isEnabled change recomputes the enabled state but not
     * the caret or the disabled colour.
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0x34, the error message on the input layout.
     */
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
     * Bit 0x8 is in both 0x38 (caret and disabled colour) and 0x3a, because the enabled state also
     * depends on isEditable.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change that arrives during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        java.lang.String viewModelHint = null;
        java.lang.String viewModelSelectedDateText = null;
        java.lang.String viewModelErrorMessage = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelEditableViewFormDateEditTextContextEd = null;
        boolean viewModelEditable = false;
        boolean viewModelEnabledViewModelEditableBooleanFalse = false;
        nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.DateFormElement viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedDateText2 = null;
        androidx.databinding.ObservableBoolean viewModelEnabled2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage2 = null;
        androidx.databinding.ObservableBoolean viewModelEditable3 = null;
        boolean viewModelEditable2 = false;
        boolean notViewModelEditable = false;

        // 0x3f covers the six bits that can require reading the model; the branch bits set below
        // lie outside it.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedDateText
                        viewModelSelectedDateText2 = viewModel.getSelectedDateText();
                    }
                    // Moves the listener for local id 0 to the current observable, or clears it
                    // when there is none; with no observable the text stays null.
                    updateRegistration(0, viewModelSelectedDateText2);


                    if (viewModelSelectedDateText2 != null) {
                        // read viewModel.selectedDateText.get()
                        viewModelSelectedDateText = viewModelSelectedDateText2.get();
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelEnabled2 = viewModel.isEnabled();
                    }
                    updateRegistration(1, viewModelEnabled2);


                    if (viewModelEnabled2 != null) {
                        // read viewModel.isEnabled.get()
                        viewModelEnabled = viewModelEnabled2.get();
                    }
                // The outcome is kept as a bit: 0x200 when enabled, 0x100 when not. Only the
                // enabled case needs isEditable, which the 0x200 block below reads.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelEnabled) {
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
                        viewModelErrorMessage2 = viewModel.getErrorMessage();
                    }
                    updateRegistration(2, viewModelErrorMessage2);


                    if (viewModelErrorMessage2 != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessage = viewModelErrorMessage2.get();
                    }
            }
            // isEditable drives the caret drawable (ic_spinner_caret when editable, none
            // otherwise) and the inverted flag for the disabled colour.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEditable
                        viewModelEditable3 = viewModel.isEditable();
                    }
                    updateRegistration(3, viewModelEditable3);


                    if (viewModelEditable3 != null) {
                        // read viewModel.isEditable.get()
                        viewModelEditable2 = viewModelEditable3.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelEditable2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModel.isEditable.get()
                    notViewModelEditable = !viewModelEditable2;
                    // read viewModel.isEditable.get() ? @drawable/ic_spinner_caret : null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditableViewFormDateEditTextContextEd = ((viewModelEditable2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(formDateEditText.getContext(), R.drawable.ic_spinner_caret)) : (null));
            }
        }
        // Runs only when isEnabled was true, to supply the isEditable value the enabled expression
        // needs. For example, if only isEnabled changes to true, bit 0x2 alone is set; the 0x3a
        // block reads true and sets 0x200, the 0x38 block is skipped, and this block reads
        // isEditable.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelEditable3 = viewModel.isEditable();
                }
                updateRegistration(3, viewModelEditable3);


                if (viewModelEditable3 != null) {
                    // read viewModel.isEditable.get()
                    viewModelEditable = viewModelEditable3.get();
                }
            if ((dirtyFlags & 0x38L) != 0) {
                if(viewModelEditable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Equivalent to isEnabled && isEditable. When isEnabled is false the result is false
        // without reading isEditable, and viewModelEditable keeps its default of false.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewModel.isEnabled.get() ? viewModel.isEditable.get() : false
                viewModelEnabledViewModelEditableBooleanFalse = ((viewModelEnabled) ? (viewModelEditable) : (false));
        }
        // The caret and the disabled colour update together whenever isEditable, the model or a
        // full refresh changed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.formDateEditText, androidxDatabindingViewDataBindingSafeUnboxViewModelEditableViewFormDateEditTextContextEd);
            nz.co.garlerex.android.movie.abc.binding.Bindings.showDisableColor(this.formDateEditText, notViewModelEditable);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.formDateEditText.setEnabled(viewModelEnabledViewModelEditableBooleanFalse);
        }
        // The listener is attached only on a full refresh, so swapping the model alone does not
        // reattach it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.formDateEditText.setOnClickListener(mCallback13);
        }
        // Null text, from a missing model or observable, empties the field.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDateEditText, viewModelSelectedDateText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.formDateInputLayout.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            nz.co.garlerex.android.movie.abc.binding.Bindings.setErrorMessage(this.formDateInputLayout, viewModelErrorMessage);
        }
    }
    /**
     * Called through mCallback13. sourceId is not consulted, because this binding has only one
     * callback; with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.DateFormElement viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showDatePicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
