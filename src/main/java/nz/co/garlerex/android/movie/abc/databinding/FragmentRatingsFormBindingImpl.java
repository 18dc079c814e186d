/*
 * Concrete binding for the ratings form, which declares no variables of its own. Two static tables
 * map the layout's include and its ids to fixed slots in a bindings array. The public constructor
 * fills that array from the root with mapBindings and passes the slots to the superclass. Dirty
 * flags hold only two facts, a change reported by the included loading layout and a full
 * invalidation, so each rebind clears them and forwards to the included binding. Pending-work
 * checks, invalidation and lifecycle owner all pass through to that included binding.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentRatingsFormBindingImpl extends FragmentRatingsFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 slots the binding array uses; setIncludes records that the view in slot
        // 0 holds one include, stored in slot 1 and inflated from list_empty_loading_generic.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"list_empty_loading_generic"},
            new int[] {1},
            new int[] {R.layout.list_empty_loading_generic});
        // Views with ids take slots 2 to 9; slot 0 is the root FrameLayout and slot 1 the include,
        // so no id maps there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_user_rating_form_main_layout, 2);
        sViewsWithIds.put(R.id.fragment_user_rating_form_scroll_view, 3);
        sViewsWithIds.put(R.id.film_detail_view, 4);
        sViewsWithIds.put(R.id.ratings_form_rating_movie, 5);
        sViewsWithIds.put(R.id.ratings_form_rating_experience, 6);
        sViewsWithIds.put(R.id.ratings_form_rating_food, 7);
        sViewsWithIds.put(R.id.fragment_rate_movie_done_button, 8);
        sViewsWithIds.put(R.id.fragment_rate_movie_done_button_spinner, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRatingsFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an array of 10 entries indexed by the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRatingsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included binding, which onFieldChange sees as
        // localFieldId 0. Arguments follow the superclass parameter order, not slot order; for
        // example the experience section is slot 6 but the movie section, slot 5, is passed last.
        super(bindingComponent, root, 1
            , (nz.co.garlerex.android.movie.abc.ui.fragments.components.FilmDetailView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding) bindings[1]
            , (nz.co.garlerex.android.movie.abc.feature.ratings.RatingsSection) bindings[6]
            , (nz.co.garlerex.android.movie.abc.feature.ratings.RatingsSection) bindings[7]
            , (nz.co.garlerex.android.movie.abc.feature.ratings.RatingsSection) bindings[5]
            );
        // Links the included binding to this one so that its rebinds go through this binding.
        setContainedBinding(this.fragmentUserRatingLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root view's tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass, so the included layout is bound even though nothing
        // here is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; that loses nothing
                // because executeBindings always forwards to the included binding anyway.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated separately, since its flags are its own.
        fragmentUserRatingLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the child guards its own flags.
        if (fragmentUserRatingLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so any lifecycle-aware data in that
        // layout is observed for as long as this one.
        fragmentUserRatingLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentUserRatingLoading((nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentUserRatingLoading(nz.co.garlerex.android.movie.abc.databinding.ListEmptyLoadingGenericBinding FragmentUserRatingLoading, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed so that a pending invalidation bit 0x2 survives.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout.
        executeBindingsOn(fragmentUserRatingLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentUserRatingLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
