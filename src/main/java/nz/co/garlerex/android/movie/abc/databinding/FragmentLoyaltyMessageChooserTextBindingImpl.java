/*
 * Connects the free-text-reply loyalty message layout to the fields of
 * FragmentLoyaltyMessageChooserTextBinding. mapBindings fills an 8-slot array from the two static
 * tables, and the private constructor casts each slot into the base class. mDirtyFlags, guarded by
 * this, is the shared state. Construction ends in invalidateAll, field changes from the included
 * action bar go through onFieldChange to onChangeActionBar, and executeBindings clears the flags
 * and runs only the action bar binding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentLoyaltyMessageChooserTextBindingImpl extends FragmentLoyaltyMessageChooserTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is the included action_bar_standard, and 2 through 7 are
        // the views keyed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        // For example response_text fills slot 5, which the constructor casts to ActionEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_text_message_title, 2);
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_text_message_date_received, 3);
        sViewsWithIds.put(R.id.question_text, 4);
        sViewsWithIds.put(R.id.response_text, 5);
        sViewsWithIds.put(R.id.reply_button, 6);
        sViewsWithIds.put(R.id.reply_spinner, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLoyaltyMessageChooserTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 matches the size of the IncludedLayouts table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyMessageChooserTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so slot 3 comes before slot 2 and
        // slot 5 is passed last. The 1 declares one observed field, the action bar.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (nz.co.garlerex.android.movie.abc.ui.views.ActionEditText) bindings[5]
            );
        // Links the included action bar as a child so its pending bindings run during this
        // binding's execution.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root, which was only needed to find it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass so the action bar is bound right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and discards any other bits; the action bar keeps its own
                // dirty state, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new instance starts with all bits set, so this returns true until the first
            // execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only after this binding's own flags are found clear.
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
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the included action bar; other ids are not observed and return false.
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Only field id 0, a change to the whole included binding, marks bit 0x1; other field ids
        // change nothing.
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
            // Cleared under the lock first, so changes raised while the action bar executes set
            // new bits for a later pass.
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
