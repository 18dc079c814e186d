/*
 * Two-way binds a comment edit text to a concession delivery view model and shows or hides the
 * whole row from the model's delivery availability. Setting the model or invalidating raises a
 * dirty bit, and each bit requests a rebind. executeBindings then copies the model's values into
 * the views. While the user types, the inverse listener pushes the text back through setComment.
 * Bit 0x1 means a new model, and bit 0x2 means a full refresh. Only the full refresh installs the
 * text watcher, so invalidateAll from the constructor must run before edits can reach the model.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewConcessionItemCommentBindingImpl extends ViewConcessionItemCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row whose visibility is driven by getDeliveryAvailable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // writes text edited in the view back to viewModel.comment
    private androidx.databinding.InverseBindingListener viewConcessionItemCommentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String comment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewConcessionItemCommentEditText);
            // Reading the field into a local makes the null check and the setComment call use the
            // same model. With no model, the edited text is simply not stored.
            nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setComment(comment);
            }
        }
    };

    // _all_ dirty flags
    private long mDirtyFlags = -1L;

    public ViewConcessionItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, both slots are filled from the views' binding tags: 0 for the root row
        // and 1 for the edit text. The constructor then clears those tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewConcessionItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nz.co.garlerex.android.movie.abc.feature.concessions.MultilineDoneButtonEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewConcessionItemCommentEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2 alone, which executeBindings treats as
                // covering both the value refresh (mask 0x3) and the watcher install.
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
        // Only variable id 71 is accepted; any other id returns false, so the caller knows it was
        // ignored.
        if (71 == variableId) {
            setViewModel((nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so setting the model right after construction still
            // yields 0x3 and installs the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during this pass raises
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel viewModel = mViewModel;
        // viewModel.visible
        boolean viewModelVisible = false;
        // viewModel.comment
        java.lang.String viewModelComment = null;

        // Example: after construction and setViewModel the flags are 0x3, so both values are read.
        // A later setViewModel gives 0x1, which refreshes the values but skips the watcher. With a
        // null model the row gets false and the text gets null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelVisible = viewModel.getDeliveryAvailable();
            viewModelComment = viewModel.getComment();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            nz.co.garlerex.android.movie.abc.binding.Bindings.bindVisibility(this.mboundView0, viewModelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewConcessionItemCommentEditText, viewModelComment);
        }
        // The watcher is attached only on a full refresh, because the listener reads mViewModel on
        // each change and needs no re-attaching when the model is replaced.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.viewConcessionItemCommentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewConcessionItemCommentEditTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
