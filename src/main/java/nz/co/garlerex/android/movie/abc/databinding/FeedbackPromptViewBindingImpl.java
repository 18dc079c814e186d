/*
 * Binds a FeedbackPromptViewModel to a prompt layout, turning its promptMessage,
 * positiveButtonLabel and negativeButtonLabel observable fields into the text of a TextView and
 * two buttons. Setting the view model, or a change reported by any registered observable, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers the fields whose bits demand it, and writes only the
 * affected texts. The constructor ends with invalidateAll so the first pass writes every view.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;

public class FeedbackPromptViewBindingImpl extends FeedbackPromptViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the view flipper is looked up by id, into slot 4; slots 0 to 3 come from the views'
        // binding tags, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_flipper, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FeedbackPromptViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackPromptViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable ids, 0 to 3, that updateRegistration and
        // onFieldChange use; slots 2, 3 and 4 become the base class's button and flipper fields.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ViewFlipper) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then sets the full-refresh
        // bit so the first executeBindings writes all three texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so one pass rewrites all views; assigning rather than ORing drops pending
                // single-field bits, which this pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted, and the cast throws ClassCastException if another type
        // is passed under it; any other id returns false and leaves state unchanged.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel ViewModel) {
        // Registering under local id 1 makes later changes to the view model itself arrive in
        // onFieldChange case 1; a null argument leaves id 1 with nothing to observe.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of all three text masks, so a new view model re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case matches one observed
        // object; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositiveButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelNegativeButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPromptMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPositiveButtonLabel, int fieldId) {
        // Only fieldId 0 marks the value dirty; other property ids from the same observable are
        // ignored and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButtonLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelNegativeButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelPromptMessage, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change reported during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositiveButtonLabelGet = null;
        nz.co.garlerex.android.movie.abc.feature.feedback.FeedbackPromptViewModel viewModel = mViewModel;
        java.lang.String viewModelNegativeButtonLabelGet = null;
        java.lang.String viewModelPromptMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNegativeButtonLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPositiveButtonLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPromptMessage = null;

        // 0x1f is the union of all five flag bits; with none set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x13 is the positive label's bit, the view model bit and the full-refresh bit; a
                // change to positiveButtonLabel alone sets 0x1, which matches here but not 0x16 or
                // 0x1a, so only the positive button is rewritten.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.positiveButtonLabel
                        viewModelPositiveButtonLabel = viewModel.positiveButtonLabel;
                    }
                    // Registration follows the current view model's field; with a null view model
                    // it registers null, and the button text becomes null.
                    updateRegistration(0, viewModelPositiveButtonLabel);
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.negativeButtonLabel
                        viewModelNegativeButtonLabel = viewModel.negativeButtonLabel;
                    }
                    updateRegistration(2, viewModelNegativeButtonLabel);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promptMessage
                        viewModelPromptMessage = viewModel.promptMessage;
                    }
                    updateRegistration(3, viewModelPromptMessage);
                }


                // A field that was not re-read stays null here, but its text is only written below
                // when the same mask matched, so such a null never reaches a view.
                if (viewModelPositiveButtonLabel != null) {
                    // read viewModel.positiveButtonLabel.get()
                    viewModelPositiveButtonLabelGet = viewModelPositiveButtonLabel.get();
                }
                if (viewModelNegativeButtonLabel != null) {
                    // read viewModel.negativeButtonLabel.get()
                    viewModelNegativeButtonLabelGet = viewModelNegativeButtonLabel.get();
                }
                if (viewModelPromptMessage != null) {
                    // read viewModel.promptMessage.get()
                    viewModelPromptMessageGet = viewModelPromptMessage.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelPromptMessageGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.negativeButton, viewModelNegativeButtonLabelGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveButtonLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.positiveButtonLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.negativeButtonLabel
        flag 3 (0x8L): viewModel.promptMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
