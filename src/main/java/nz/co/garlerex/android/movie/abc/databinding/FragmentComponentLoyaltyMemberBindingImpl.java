/*
 * Binds a layout whose root LinearLayout includes an action_bar_standard layout and exposes twelve
 * further views by id, with no variables of its own. The included bar gets its own
 * ActionBarStandardBinding. This binding forwards invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings to it, so parent and child rebind together. The dirty word
 * tracks only this binding's own invalidate bit.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.BR;
import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentLoyaltyMemberBindingImpl extends FragmentComponentLoyaltyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 14 binding slots. setIncludes(0, ...) records that the view in slot 0, the
        // root, contains an include tagged action_bar_standard whose binding goes into slot 1 and
        // is built from R.layout.action_bar_standard.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 hold the views looked up by these ids. With the root at 0 and the include
        // at 1, that makes the 14 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_card, 2);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_card_container, 3);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_icon, 4);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_item_1, 5);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_item_2, 6);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_item_3, 7);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_membership_no, 8);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_points_balance, 9);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_points_balance_extra, 10);
        sViewsWithIds.put(R.id.fragment_component_loyalty_member_points_details, 11);
        sViewsWithIds.put(R.id.fragment_component_loyalty_points, 12);
        sViewsWithIds.put(R.id.fragment_homepage_button, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentComponentLoyaltyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentComponentLoyaltyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[13]);
        // Registers the included binding as a child of this one, so a rebind the child requests is
        // routed to this binding. It relies on the superclass constructor having already stored
        // actionBar from slot 1.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the action bar.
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
        // Pending work in the included bar counts as pending here, even when this binding's own
        // flags are zero.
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
        // Forwarded so the included bar observes data with the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's own
        // flags have been cleared.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
