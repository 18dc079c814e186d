/*
 * Binds the reward-detail layout to a view-data object and to an included action bar. The
 * constructor maps views into numbered slots once. Later changes are recorded as bits in
 * mDirtyFlags, under a lock. executeBindings takes and clears those bits, then writes the view
 * data's image URL and description only when the view-data bit or the full-refresh bit is set. The
 * included action-bar binding is a child: invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it, so both refresh together.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRewardDetailBindingImpl extends FragmentRewardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots matches the count given to mapBindings; index 0, the root, declares one
        // include of action_bar_standard, placed in binding slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_standard"},
            new int[] {3},
            new int[] {nz.co.garlerex.android.movie.abc.R.layout.action_bar_standard});
        // Maps view ids to their slot in the bindings array; slots 0 to 3 are not in this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.scrollView, 4);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.reward_title, 5);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.reward_price, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.remaining, 7);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.expire_date, 8);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.tags, 9);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.footer, 10);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.divider, 11);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.help_text, 12);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.navigation_button, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentRewardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-element array indexed by the slot numbers above, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRewardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the action bar observed field 0, which onFieldChange
        // routes to onChangeActionBar.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            );
        // Registers the action bar as a child binding of this one.
        setContainedBinding(this.actionBar);
        // Tags are reset on the root and on the two views written in executeBindings.
        this.flexibleSpaceImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardDetail.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag, so the first pass writes the image and text even if no view
        // data has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 overrides any earlier bits, and 0x4 & 0x6 is
                // non-zero, so the next pass rewrites both views.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it also rebinds on the next pass.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the child still has dirty flags.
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
        // 69 is the view-data variable id; any other id returns false, meaning this layout has no
        // such variable.
        if (69 == variableId) {
            setViewData((nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // Bit 0x2 marks the view data as changed; executeBindings tests it through the mask
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 69 are notified before the rebind is scheduled.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local field 0, the action bar, is handled; any other id returns false and
            // schedules nothing.
            return onChangeActionBar((nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding ActionBar, int fieldId) {
        // Only field id 0 of the child sets bit 0x1; returning true asks for a rebind. Because 0x1
        // is outside the mask 0x6, a pass caused only by this bit skips the image and text and
        // just runs the child.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataDescription = null;
        java.lang.String viewDataImageUrl = null;
        nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardDetailsViewData viewData = mViewData;

        // 0x6 is the view-data bit 0x2 or the full-refresh bit 0x4; for example flags 0x2 give 0x2
        // & 0x6 = 0x2, so the views are written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null view data both strings stay null and are passed on as null.
                if (viewData != null) {
                    // read viewData.description
                    viewDataDescription = viewData.getDescription();
                    // read viewData.imageUrl
                    viewDataImageUrl = viewData.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image URL comes from the view data, and the rewardDetailImage attribute appears
            // in two argument positions.
            nz.co.garlerex.android.movie.abc.binding.Bindings.loadImage(this.flexibleSpaceImage, viewDataImageUrl, null, null, nz.co.garlerex.android.movie.abc.R.attr.rewardDetailImage, null, nz.co.garlerex.android.movie.abc.R.attr.rewardDetailImage, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardDetail, viewDataDescription);
        }
        // The child's bindings run on every pass, after this binding's own writes.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewData
        flag 2 (0x4L): null
    flag mapping end*/
}
