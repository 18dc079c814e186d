/*
 * Binds the seat-swap layout, which has no variables and no binding expressions. It looks up its
 * twelve id-bearing views plus the root into the public fields, for other code to drive. The dirty
 * flags hold only a full-refresh bit, and executeBindings just clears it, so no view is ever
 * written from here.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSeatSwapBindingImpl extends FragmentSeatSwapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the thirteen slots are the root at 0 plus the twelve ids
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.toolbar, 1);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.seat_map_view, 2);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.progress_bar_page, 3);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.img_seat_map_error, 4);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.tv_seat_map_error, 5);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.btn_retry, 6);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.footer_top_shadow, 7);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.background_footer, 8);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.tv_seat_info, 9);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.btn_swap_seats, 10);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.progress_bar_button, 11);
        sViewsWithIds.put(nz.co.garlerex.android.movie.abc.R.id.footer_group, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSeatSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-element array indexed by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSeatSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means a full refresh.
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
        // True is returned for every variable id, including ids this layout does not declare, and
        // the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to write, so clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
