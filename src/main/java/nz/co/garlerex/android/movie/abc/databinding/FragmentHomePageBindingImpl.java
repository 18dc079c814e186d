/*
 * Binds the home page layout's views to typed fields. The static tables tell mapBindings which of
 * six slots each view goes to: slot 1 holds the included action bar banner binding, and slots 2 to
 * 5 hold views found by id. The constructor hands these slots to the parent class, registers the
 * included binding so its changes reach onFieldChange, and marks everything dirty. mDirtyFlags is
 * guarded by this object's lock: invalidateAll sets bit 0x2, an action bar change sets bit 0x1,
 * and executeBindings clears both and forwards the rebind to the action bar.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the included layout and 2 to 5 are the
        // id-mapped views, so this count must match the 6 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view (index 0), and its binding lands in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_banner_logo"},
            new int[] {1},
            new int[] {R.layout.action_bar_banner_logo});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, so recycler_view goes to slot 3 and is cast to
        // RecyclerView in the private constructor.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.wizard_bottom_container, 4);
        sViewsWithIds.put(R.id.homepage_watch_more_button, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array, which the private
        // constructor then reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the action bar, at local field id 0.
        // Arguments follow the parent constructor's order, not slot order, so the slot 5 button
        // comes before the slot 3 list.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarBannerLogoBinding) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared and then setRootTag records this binding on the root, so the
        // view can be mapped back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must run last, once actionBar is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2, which alone
                // keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so one call schedules a refresh of both.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and the child's pending
            // state is checked only when they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored, yet true is returned for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the action bar, is registered, so any other id falls through
                // to false.
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarBannerLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarBannerLogoBinding ActionBar, int fieldId) {
        // Only field id 0 marks the action bar bit; any other field id reports no change.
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
            // Flags are cleared before the child runs, so a change that sets a bit during
            // executeBindingsOn survives to the next pass.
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
