/*
 * Binds the loyalty reward details screen, a CoordinatorLayout root holding an included standard
 * action bar, title, description, expiry and price text views, and a homepage button. The static
 * tables tell mapBindings which array slot each view lands in, and the constructor casts those
 * slots into the fields, registers the action bar as a child binding and marks everything dirty.
 * Dirty state lives in mDirtyFlags under this object's lock, and a rebind clears it and then
 * rebinds the action bar.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

public class FragmentLoyaltyRewardDetailsBindingImpl extends FragmentLoyaltyRewardDetailsBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included action bar, and 2 to 6 are the views with
        // ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes action_bar_standard, and that binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.action_bar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_loyalty_reward_details_title, 2);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_loyalty_reward_details_description, 3);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_loyalty_reward_details_expiry, 4);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_loyalty_reward_details_price, 5);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_homepage_button, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLoyaltyRewardDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns a seven-entry array indexed by the
        // slot numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyRewardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the action bar is field 0, which is why
        // onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the included binding makes its changes reach onFieldChange as local field 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) has no variable behind it; setting it alone makes
                // hasPendingBindings true, so the next pass runs even when nothing was set.
                mDirtyFlags = 0x2L;
        }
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
        // The included action bar keeps its own dirty state, so pending work there counts as
        // pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 means the whole action bar binding changed; a narrower field change returns
        // false and leaves the flags alone.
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
            // Flags are cleared under the lock before binding, so a change flagged during the pass
            // sets them again and asks for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
