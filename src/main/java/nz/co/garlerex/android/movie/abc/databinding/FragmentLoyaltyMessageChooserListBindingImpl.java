/*
 * Binds the chooser list layout's views to typed fields. Static tables give mapBindings eight
 * slots: 1 for the included standard action bar binding, 2 to 4 for the title and date row and its
 * two texts, 5 for the response list, and 6 and 7 for the reply button and spinner. The
 * constructor casts each slot, registers the action bar as local field 0 and marks everything
 * dirty. Pending work is kept in mDirtyFlags under this object's lock: 0x2 from invalidateAll and
 * 0x1 from an action bar change, both cleared by executeBindings before it rebinds the action bar.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentLoyaltyMessageChooserListBindingImpl extends FragmentLoyaltyMessageChooserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: root 0, include 1 and six id-mapped views at 2 to 7, matching the
        // 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include hangs off the root (index 0) and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the views' order in the layout; the constructor then maps them
        // to argument order.
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_list_message_title_and_date, 2);
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_list_message_title, 3);
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_list_message_date_received, 4);
        sViewsWithIds.put(R.id.response_list, 5);
        sViewsWithIds.put(R.id.reply_button, 6);
        sViewsWithIds.put(R.id.reply_spinner, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLoyaltyMessageChooserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk, and the private constructor reads each slot by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyMessageChooserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are picked out of slot order to fit the parent's alphabetical parameters:
        // date text slot 4, title text slot 3, row slot 2, button 6, spinner 7, list 5. Moving a
        // slot here or in sViewsWithIds without updating the other would cast the wrong view.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ListView) bindings[5]
            );
        // This registers the action bar as local field 0, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With the root's tag cleared, this ties the binding to the root view.
        setRootTag(root);
        // This comes last, after every field is assigned, because it calls into actionBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 with 0x2, and either value keeps bindings pending.
                mDirtyFlags = 0x2L;
        }
        // This also schedules a refresh of the included binding.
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
        // The child is consulted only after this binding's own flags read zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id yields true, and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The action bar shares this binding's lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id returns false.
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Only field id 0 sets the action bar bit.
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
            // Flags are cleared first, so a bit set while the child runs survives for the next
            // pass.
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
