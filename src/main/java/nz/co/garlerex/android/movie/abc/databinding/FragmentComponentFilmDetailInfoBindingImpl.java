/*
 * Links the film detail info layout to its binding. The static table gives eight view ids the
 * slots 1 to 8, and the constructor reads those slots from the inflated root and passes the views
 * to the parent. One dirty flag records whether a rebind is pending. No variables or observable
 * fields are bound, so executeBindings only clears that flag. Every view field is set before
 * invalidateAll requests the first rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class FragmentComponentFilmDetailInfoBindingImpl extends FragmentComponentFilmDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_progress, 1);
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_film_image, 2);
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_film_title, 3);
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_rating_and_runtime, 4);
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_genre, 5);
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_film_opening_date, 6);
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_film_attributes, 7);
        sViewsWithIds.put(R.id.fragment_component_film_detail_info_buy_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentComponentFilmDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentComponentFilmDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed. The arguments follow the parent
        // constructor's parameter order, not slot order: the buy button at slot 8 goes first, and
        // the progress bar at slot 1 goes seventh.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (nz.co.garlerex.android.movie.abc.ui.elements.FilmBadge) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag registers this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables, and any nonzero value
                // means a rebind is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
