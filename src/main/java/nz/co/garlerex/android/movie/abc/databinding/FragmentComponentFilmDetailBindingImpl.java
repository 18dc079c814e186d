/*
 * Concrete binding for the film-detail layout. It locates six id-bearing views plus the root
 * LinearLayout and hands the six to the parent's public fields. There are no variables or
 * expressions, so the only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under the object lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentFilmDetailBindingImpl extends FragmentComponentFilmDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_component_film_detail_film_title, 1);
        sViewsWithIds.put(R.id.fragment_component_film_detail_user_rating, 2);
        sViewsWithIds.put(R.id.fragment_component_film_detail_user_rating_score, 3);
        sViewsWithIds.put(R.id.fragment_component_film_detail_user_rating_max_score, 4);
        sViewsWithIds.put(R.id.fragment_component_film_detail_rating_and_runtime, 5);
        sViewsWithIds.put(R.id.fragment_component_film_detail_secondary, 6);
    }
    // all flags start dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentComponentFilmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: the root plus the six listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentComponentFilmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order. For example, rating and
        // runtime is slot 5 and goes second, and the score (slot 3) is passed last, after the max
        // score (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout has no public field in the parent, so it is kept here and its tag
        // is cleared once it has been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every id as accepted while storing nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flag, because there is nothing to push to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
