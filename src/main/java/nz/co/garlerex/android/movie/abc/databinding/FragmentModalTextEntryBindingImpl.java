/*
 * Wires up the included keyboard_top binding for the modal text entry layout. With no variables of
 * its own, the binding passes invalidation, pending checks, the lifecycle owner and execution
 * through to that include. The dirty bits 0x1 (keyboard top changed) and 0x2 (invalidate all) only
 * mark that work exists. executeBindings clears them and then runs the included binding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentModalTextEntryBindingImpl extends FragmentModalTextEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots. The root view, at index 0, includes keyboard_top into slot 1. No
        // other views need ids, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"keyboard_top"},
            new int[] {1},
            new int[] {R.layout.keyboard_top});
        sViewsWithIds = null;
    }

    public FragmentModalTextEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentModalTextEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the keyboard top binding. bindings[0] is the root
        // LinearLayout, which also serves as contentContainer.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (KeyboardTopBinding) bindings[1]
            );
        this.contentContainer.setTag(null);
        setContainedBinding(this.keyboardTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 by itself marks a full refresh.
                mDirtyFlags = 0x2L;
        }
        keyboardTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can come from this binding's bits or from the included keyboard top.
        if (keyboardTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the method returns true for any id and ignores the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        keyboardTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeyboardTop((KeyboardTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties, sets bit 0x1 and asks ViewDataBinding for a rebind;
     * any other id returns false.
     */
    private boolean onChangeKeyboardTop(KeyboardTopBinding KeyboardTop, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view in this layout reads the bits, so clearing them and running the included binding
        // is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(keyboardTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyboardTop
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
