/*
 * Connects the keyboard_top layout to a ModalTextEntryViewModel. The model's title, hint,
 * character limit and text are pushed into the views. Typed text goes back through an inverse
 * binding listener, and the done button calls the model's done(). With zero local fields, views
 * refresh only through setViewModel (bit 0x1) or invalidateAll (bit 0x2). The listeners are
 * attached only on the 0x2 pass. Each callback checks the current model for null before calling
 * into it.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KeyboardTopBindingImpl extends KeyboardTopBinding implements nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and fake_shadow views are looked up by id only and get no bound values.
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.guideline, 4);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fake_shadow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This click listener forwards to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // writes text typed into the input back to the view model
    private androidx.databinding.InverseBindingListener inputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The field's current text is read as a String and copied into the model on every text
            // change.
            java.lang.String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model set, typed text is simply dropped.
            if (viewModelJavaLangObjectNull) {

                viewModel.setInputString(((java.lang.String) (inputString)));
            }
        }
    };

    /**
     * All bits start set, so the first executeBindings attaches the listeners and pushes the data.
     */
    private long mDirtyFlags = -1L;

    public KeyboardTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KeyboardTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields. Slot 2 is done, 5 is fakeShadow, 4 is guideline, 3 is input
        // and 1 is title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.done.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The callback is created after the views are mapped, and executeBindings attaches it to
        // done.
        mCallback63 = new nz.co.garlerex.android.movie.abc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 re-attaches the listeners. Because the data mask 0x3 also contains it,
                // the model values are pushed again too.
                mDirtyFlags = 0x2L;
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
        // Only variable id 71, the same id setViewModel notifies, is accepted; any other id
        // returns false.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the model's values. The listeners stay attached from the last
            // 0x2 pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCharacterLimit = 0;
        java.lang.String viewModelInputString = null;
        nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelPlaceholderText = null;

        // The mask 0x3 matches a new model or an invalidate. A null model leaves the texts null
        // and the limit 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.getInputString()
                    viewModelInputString = viewModel.getInputString();
                    // read viewModel.getCharacterLimit()
                    viewModelCharacterLimit = viewModel.getCharacterLimit();
                    // read viewModel.getPlaceholderText()
                    viewModelPlaceholderText = viewModel.getPlaceholderText();
                }
        }
        // This runs only on an invalidate, not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.done.setOnClickListener(mCallback63);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.input.setHint(viewModelPlaceholderText);
            // The model's characterLimit is applied to input as its maximum length.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.input, viewModelCharacterLimit);
            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            // Echoing typed text back from the model therefore does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelInputString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleText);
        }
    }

    /**
     * Only the done button uses this callback, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        nz.co.garlerex.android.movie.abc.feature.utils.input.ModalTextEntryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is re-read on each click, so the current model receives done() and nothing
        // happens when it is null.
        if (viewModelJavaLangObjectNull) {

            viewModel.done();
        }
    }
}
