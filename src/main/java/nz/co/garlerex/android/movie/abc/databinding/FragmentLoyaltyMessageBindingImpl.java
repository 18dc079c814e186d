/*
 * Binds the loyalty message layout's views to typed fields. The static tables tell mapBindings
 * which of four slots each view goes to: slot 1 holds the included standard action bar binding,
 * slot 2 the platform list id and slot 3 the empty-state frame. The constructor passes the slots
 * to the parent class, registers the action bar as local field 0 and marks everything dirty.
 * mDirtyFlags, guarded by this object's lock, tracks pending work: invalidateAll sets 0x2, an
 * action bar change sets 0x1, and executeBindings clears both and rebinds only the action bar.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentLoyaltyMessageBindingImpl extends FragmentLoyaltyMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root 0, include 1, list 2 and empty view 3, and the same 4 is
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is a child of the root (index 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by android.R.id.list, not an app id, so the layout must use that
        // platform id.
        sViewsWithIds.put(android.R.id.list, 2);
        sViewsWithIds.put(R.id.loyalty_messages_empty_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLoyaltyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array in a single walk of the tree, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included action bar at local field id 0.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Registering the included binding routes its changes to onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After clearing the root's own tag, this records the binding on the root view.
        setRootTag(root);
        // This runs after every field is assigned, because invalidateAll reaches into actionBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1, and either bit alone makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too, so both refresh together.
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
        // This is reached only when this binding's own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted with true, and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This keeps the included binding on the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only registered local field is 0; other ids return false.
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Field id 0 marks the action bar bit, and other field ids report no change.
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
            // Clearing before the child rebinds means a change made during executeBindingsOn is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
