/*
 * Connects the loyalty message chooser layout that has a carousel and no reply input field to
 * typed view handles. The static tables tell mapBindings which tagged views and ids fill which
 * slot of an 11-entry array. The private constructor casts those slots into the base class fields
 * and tracks the included action bar binding as local field 0. The only state is mDirtyFlags,
 * guarded by this: invalidateAll and onChangeActionBar set bits, hasPendingBindings reads them,
 * and executeBindings clears them and hands the work to the action bar binding, since this layout
 * binds no expressions of its own.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentLoyaltyMessageChooserNoneBindingImpl extends FragmentLoyaltyMessageChooserNoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 holds the included action_bar_standard layout; 11 is the
        // total slot count, one more than the highest index used below (10), and it must match the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {1},
            new int[] {R.layout.action_bar_standard});
        // Maps each view id to its slot in the bindings array; for example reply_spinner goes to
        // slot 10, which the constructor casts to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_none_message_title, 2);
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_none_message_date_received, 3);
        sViewsWithIds.put(R.id.question_text, 4);
        sViewsWithIds.put(R.id.fragment_loyalty_message_chooser_none_carousel, 5);
        sViewsWithIds.put(R.id.film_ticket_detail, 6);
        sViewsWithIds.put(R.id.reply_button, 7);
        sViewsWithIds.put(R.id.button_separator, 8);
        sViewsWithIds.put(R.id.action_button, 9);
        sViewsWithIds.put(R.id.reply_spinner, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLoyaltyMessageChooserNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling the slot array from the two static tables, and
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyMessageChooserNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the action bar binding.
        // Each cast must match the view type in the layout or a ClassCastException is thrown. The
        // slot order differs from the parameter order, so the arguments follow the base
        // constructor (slot 9 before slot 8, and slot 3 before slot 2).
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[8]
            , (nz.co.garlerex.android.movie.abc.ui.fragments.components.FilmTicketDetailView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Registers the action bar as a child binding so its pending work runs along with this
        // one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root, which was only needed to find it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Without it the included action bar would stay unbound
        // until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, a full-rebind marker, and drops any earlier bits instead of
                // or-ing with them.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work, so the
            // action bar is not asked.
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
                // Only local field 0, the action bar binding, is observed; any other id returns
                // false.
                return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Only field id 0, a change to the whole included binding, sets bit 0x1 and returns true;
        // any other field id leaves the flags unchanged.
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
            // The flags are cleared under the lock before the action bar executes, so a change
            // that arrives during that run sets a new bit for the next pass.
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
