/*
 * Concrete binding for fragment_watch_list that resolves thirteen view slots, passes them to the
 * parent, and nests the action bar binding inside its own rebind cycle. Slot numbers are fixed in
 * the static initializer and must match the casts in the private constructor. Dirty bits in
 * mDirtyFlags, 0x2 for full invalidation and 0x1 for action bar replacement, decide whether a pass
 * is pending. Every pass clears the bits and runs only the action bar's bindings.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentWatchListBindingImpl extends FragmentWatchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the included action bar, and 2 to 12 the views with ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        // These slot numbers decide the casts in the private constructor. R.id.watch_list is slot
        // 12 and is cast to RecyclerView, and R.id.error_state is slot 6 and is cast to Group.
        // Changing one side without the other gives a ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_state_round_background, 2);
        sViewsWithIds.put(R.id.error_state_icon, 3);
        sViewsWithIds.put(R.id.error_state_text, 4);
        sViewsWithIds.put(R.id.error_state_retry_button, 5);
        sViewsWithIds.put(R.id.error_state, 6);
        sViewsWithIds.put(R.id.empty_state_round_background, 7);
        sViewsWithIds.put(R.id.empty_state_icon, 8);
        sViewsWithIds.put(R.id.empty_state_text, 9);
        sViewsWithIds.put(R.id.empty_state, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.watch_list, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentWatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. Slot 10, the empty
        // state group, comes second, and slot 12, the list, comes last.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared here and the binding is then stored on the root by setRootTag.
        this.rootLayout.setTag(null);
        // Links the action bar to this binding, so its rebinds run inside this binding's pass.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the views are bound once before
        // the first frame that needs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits rather than OR-ing them, because a full invalidation
            // covers them all.
            mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation, because the action bar tracks its own dirty state.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is only settled when both its own flags and the action bar's are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Only field id 0, a change of the whole action bar object, sets 0x1. Returning true here
        // asks the base class to schedule a rebind.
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
        synchronized(this) {
            // Reset inside the lock so that a concurrent onChangeActionBar either lands before the
            // reset or sets a fresh bit afterwards.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here: the layout's own views are left for the holder to drive
        // directly.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
