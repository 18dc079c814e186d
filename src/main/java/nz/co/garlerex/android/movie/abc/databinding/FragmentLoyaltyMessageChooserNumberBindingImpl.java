/*
 * Connects the numeric-reply loyalty message layout to the fields of
 * FragmentLoyaltyMessageChooserNumberBinding. The static tables drive mapBindings into an 8-slot
 * array. The private constructor casts each slot to its view type, and the included action bar is
 * watched as local field 0. A single mDirtyFlags long, locked on this, records pending work:
 * invalidateAll and onChangeActionBar set it, hasPendingBindings reads it, and executeBindings
 * clears it before running the action bar binding. No expressions of this layout's own are
 * evaluated.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentLoyaltyMessageChooserNumberBindingImpl extends FragmentLoyaltyMessageChooserNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the included action_bar_standard at 1, and the six id-mapped
        // views at 2 through 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        // Slot numbers here decide the casts below; for example response_number goes to slot 5,
        // which is cast to EditText and passed as the final responseNumber argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_number_message_title, 2);
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_number_message_date_received, 3);
        sViewsWithIds.put(R.id.question_text, 4);
        sViewsWithIds.put(R.id.response_number, 5);
        sViewsWithIds.put(R.id.reply_button, 6);
        sViewsWithIds.put(R.id.reply_spinner, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLoyaltyMessageChooserNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyMessageChooserNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 (date
        // received) comes before slot 2 (title). The 1 is the single observed field, the action
        // bar.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        // Makes the action bar a child binding so it is executed together with this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root, which was only needed to find it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; the action bar is then invalidated on its own,
                // because its state is not held in these flags.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones also counts as pending, so a new instance reports
            // work before its first execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in the included
        // binding still counts.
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
                // Local id 0 is the included action bar binding; any other id returns false.
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Field id 0 means the whole included binding changed; it sets bit 0x1 and reports that a
        // rebind is needed.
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
            // Clearing before delegating means a change raised while the action bar runs is kept
            // for the next pass rather than lost.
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
