/*
 * Binds the generic loading layout, whose root is a RelativeLayout and which has no variables; its
 * only bound work is tinting the progress bar with the theme's colorAccent attribute. The public
 * constructor maps the inflated views into a three-slot array. The private constructor casts those
 * slots into fields, clears their tags and calls invalidateAll. That call sets the single dirty
 * bit and requests a rebind, and executeBindings later reads and clears the bits under the
 * object's lock, so the tint is applied once for each invalidation.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.binding.Bindings;

public class ListEmptyLoadingGenericBindingImpl extends ListEmptyLoadingGenericBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view is found by its id and placed in slot 2; the progress bar (slot 1)
        // and the root (slot 0) are not listed here, and they are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.list_empty_loading_generic_text, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ListEmptyLoadingGenericBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, so valid indices run from 0 to 2, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListEmptyLoadingGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used to locate this view during mapping are cleared once the reference is
        // stored in the field.
        this.listEmptyLoadingGenericProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag; any earlier value,
                // including the all-ones initial value, is replaced.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any flag set by a concurrent invalidateAll
        // after this point for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 0x1 apply the tint once; a second call with flags 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            Bindings.setTint(this.listEmptyLoadingGenericProgress, R.attr.colorAccent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
