/*
 * Binds a layout whose root FrameLayout holds two included layouts, a selection list and a badge,
 * and declares no variables or expressions of its own. The constructor resolves the three views,
 * registers both children as contained bindings and invalidates everything. After that, change
 * notices from either child set a bit in mDirtyFlags. executeBindings clears those bits and hands
 * the pass to both children.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConcessionPickupOrDeliverySelectionBindingImpl extends FragmentConcessionPickupOrDeliverySelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, 1 and 2 are the included layouts, and setIncludes(0,
        // ...) places both includes inside the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_selection_list", "layout_badge"},
            new int[] {1, 2},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.layout_selection_list,
                nz.co.garlerex.android.movie.abc.R.layout.layout_badge});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentConcessionPickupOrDeliverySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConcessionPickupOrDeliverySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, matching onFieldChange: slot 0 is the selection
        // list binding and slot 1 the badge binding. The array indices follow the include table
        // above.
        super(bindingComponent, root, 2
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[2]
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutSelectionListBinding) bindings[1]
            );
        // Marks the child as contained by this binding, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.badge);
        setContainedBinding(this.deliveryOptionsList);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after both children are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier per-child bits are replaced by the
                // single invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        deliveryOptionsList.invalidateAll();
        badge.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, but a pass pending only in a child still counts, so both
            // children are asked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryOptionsList.hasPendingBindings()) {
            return true;
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.deliveryOptionsList.setLifecycleOwner(lifecycleOwner);
        this.badge.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. Unknown slots return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryOptionsList((nz.co.garlerex.android.movie.abc.databinding.LayoutSelectionListBinding) object, fieldId);
            case 1 :
                return onChangeBadge((nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryOptionsList(nz.co.garlerex.android.movie.abc.databinding.LayoutSelectionListBinding DeliveryOptionsList, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id of the child returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge(nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding Badge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bit is read here, so the flags are simply cleared and each child then runs its
            // own pending bindings, even when only the other child changed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(deliveryOptionsList);
        executeBindingsOn(badge);
    }
}
// flag mapping
//flag 0 (0x1L): deliveryOptionsList
//flag 1 (0x2L): badge
//flag 2 (0x4L): invalidate all
