/*
 * Binds the item-select fragment layout by mapping the inflated view tree into three slots and
 * keeping the included badge binding as a child. Invalidation, pending checks, the lifecycle owner
 * and rebinds are all passed down to that child. No values of its own are bound: mDirtyFlags only
 * records that a pass is due, and executeBindings clears it and then runs the badge's bindings.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWizardItemSelectBindingImpl extends FragmentWizardItemSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all: 0 is the root FrameLayout, 1 is the included layout_badge
        // binding placed under slot 0, and 2 is the view found by the list container id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_badge"},
            new int[] {1},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.fragment_wizard_item_select_item_list_fragment_container, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentWizardItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWizardItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Ties badge to this binding as its container before any rebind can run.
        setContainedBinding(this.badge);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapBindings has put it in slot 0. invalidateAll comes
        // last, after every field is set, so the first pass reaches the badge.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. The badge is invalidated too, so both levels
                // rebind.
                mDirtyFlags = 0x2L;
        }
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no work pending here, a dirty badge is enough to report true.
        if (badge.hasPendingBindings()) {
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
        badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding Badge, int fieldId) {
        // Only field id 0 of the badge sets bit 0x1; any other id is reported as not handled.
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
            // Flags are cleared under the lock before the badge pass, so a badge change that
            // arrives during the pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(badge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
}
