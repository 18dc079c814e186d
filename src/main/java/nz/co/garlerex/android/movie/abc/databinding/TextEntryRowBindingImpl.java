/*
 * Keeps the text entry row in two-way sync with an ITextEntryRowViewModel: the model's
 * placeholder, character limit and text flow into the edit text, and typed text flows back into
 * textFieldValue. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind: 0x1 characterLimit, 0x2 textFieldValue, 0x4 placeholderText, 0x8 viewModel and 0x10 full
 * invalidation. executeBindings takes and clears those bits under the lock, re-reads and
 * re-registers the affected fields and updates the view. The inverse listener is attached on the
 * first full pass and reads mViewModel each time the text changes.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.feature.selection.ITextEntryRowViewModel;

public class TextEntryRowBindingImpl extends TextEntryRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is referenced by id only; every entry in the bindings array is a tagged view.
        sViewsWithIds = null;

    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Runs on each text change, reads the current text and stores it when both the view model and
     * its textFieldValue are non-null. The set fires onChangeViewModelTextFieldValue and a rebind.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
     * round trip does not loop.
     */
    private androidx.databinding.InverseBindingListener textEntryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textFieldValue.get()
            //         is viewModel.textFieldValue.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEntry);
            // viewModel.textFieldValue != null
            boolean viewModelTextFieldValueJavaLangObjectNull = false;
            // viewModel
            ITextEntryRowViewModel viewModel = mViewModel;
            // viewModel.textFieldValue
            androidx.databinding.ObservableField<java.lang.String> viewModelTextFieldValue = null;


            // With a null view model or field the edit goes nowhere, and the typed text stays only
            // in the view.
            viewModelTextFieldValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextFieldValueJavaLangObjectNull) {


                viewModelTextFieldValue = viewModel.getTextFieldValue();

                viewModelTextFieldValueJavaLangObjectNull = (viewModelTextFieldValue) != (null);
                if (viewModelTextFieldValueJavaLangObjectNull) {
                    viewModelTextFieldValue.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Overwritten with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TextEntryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 bindings: index 0 is the root FrameLayout and index 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextEntryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 characterLimit, 1 textFieldValue and 2 placeholderText.
        super(bindingComponent, root, 3
                , (nz.co.garlerex.android.movie.abc.feature.concessions.MultilineDoneButtonEditText) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 matches every mask in executeBindings and is the only bit that installs the
            // text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the viewModel variable id, the same id setViewModel announces; any other id
        // returns false.
        if (71 == variableId) {
            setViewModel((ITextEntryRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ITextEntryRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in each field mask, so all three fields are re-read and their listeners moved
            // to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCharacterLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTextFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPlaceholderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCharacterLimit(androidx.databinding.ObservableInt ViewModelCharacterLimit, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the binding dirty and returns
        // true; any other id causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTextFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlaceholderText(androidx.databinding.ObservableField<java.lang.String> ViewModelPlaceholderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextFieldValueGet = null;
        androidx.databinding.ObservableInt viewModelCharacterLimit = null;
        int viewModelCharacterLimitGet = 0;
        java.lang.String viewModelPlaceholderTextGet = null;
        ITextEntryRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextFieldValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlaceholderText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.characterLimit
                    viewModelCharacterLimit = viewModel.getCharacterLimit();
                }
                // Registered even when null, so the listener leaves a replaced model's field.
                updateRegistration(0, viewModelCharacterLimit);

                // Stays 0 when the model or field is null, and that 0 is then passed to
                // setMaxLength.
                if (viewModelCharacterLimit != null) {
                    // read viewModel.characterLimit.get()
                    viewModelCharacterLimitGet = viewModelCharacterLimit.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textFieldValue
                    viewModelTextFieldValue = viewModel.getTextFieldValue();
                }
                updateRegistration(1, viewModelTextFieldValue);

                if (viewModelTextFieldValue != null) {
                    // read viewModel.textFieldValue.get()
                    viewModelTextFieldValueGet = viewModelTextFieldValue.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeholderText
                    viewModelPlaceholderText = viewModel.getPlaceholderText();
                }
                updateRegistration(2, viewModelPlaceholderText);

                if (viewModelPlaceholderText != null) {
                    // read viewModel.placeholderText.get()
                    viewModelPlaceholderTextGet = viewModelPlaceholderText.get();
                }
            }
        }
        // A null placeholder string is passed through as a null hint.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textEntry.setHint(viewModelPlaceholderTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.textEntry, viewModelCharacterLimitGet);
        }
        // Runs when textFieldValue changed, including after the inverse listener wrote the user's
        // own text back.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEntry, viewModelTextFieldValueGet);
        }
        // Runs only on full invalidation: the listener looks up mViewModel at each change, so
        // swapping the model needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textEntryandroidTextAttrChanged);
        }
    }

}
