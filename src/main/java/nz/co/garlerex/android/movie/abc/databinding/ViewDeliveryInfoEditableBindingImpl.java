/*
 * Binds a comment string both ways to a multiline edit text that sits inside a linear layout root.
 * setComment stores the string, sets dirty bit 0x2, notifies property id 9 and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, writes the text when bit
 * 0x2 or 0x4 is set, and attaches the change listener only when 0x4 (a full rebind) is set. Typing
 * in the view goes through the inverse listener into setComment, which closes the loop from view
 * back to variable. The constructor ends with invalidateAll, so the first pass is always a full
 * one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.feature.concessions.MultilineDoneButtonEditText;

public class ViewDeliveryInfoEditableBindingImpl extends ViewDeliveryInfoEditableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener viewConcessionOrderCommentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the view's current text as a string and hands it to setComment, so the variable
        // follows what the user typed and another binding pass is scheduled.
        @Override
        public void onChange() {
            // Writes the edited text back into the comment variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(viewConcessionOrderCommentEditText);
            // localize variables for thread safety
            ViewDeliveryInfoEditableBindingImpl binding = ViewDeliveryInfoEditableBindingImpl.this;
            java.lang.String comment = binding.mComment;
            if (binding != null) {
                binding.setComment(callbackArg_0);
            }
        }
    };

    public ViewDeliveryInfoEditableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 binding slots: index 0 is the root LinearLayout and index 1 is the edit text.
        // sViewsWithIds is null, so views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDeliveryInfoEditableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (MultilineDoneButtonEditText) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Tags are cleared after mapping because they served only to locate the views.
        this.viewConcessionOrderCommentEditText.setTag(null);
        this.viewDeliveryInformationEditableRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 already falls inside every mask
                // executeBindings tests, so any pending 0x2 bit is covered.
                mDirtyFlags = 0x4L;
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
        // Id 9 is the same id setComment passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows it was not accepted.
        if (72 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setComment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps a pending 0x4 bit, so a full rebind that has not run yet is not downgraded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setComment made during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        // 0x6 is 0x2 | 0x4. For example, after setComment("x") the flags are 0x2, so only the text
        // is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.viewConcessionOrderCommentEditText, comment);
        }
        // The listener is attached only on a full rebind, which normally means once, right after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.viewConcessionOrderCommentEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, viewConcessionOrderCommentEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x2L comment, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
