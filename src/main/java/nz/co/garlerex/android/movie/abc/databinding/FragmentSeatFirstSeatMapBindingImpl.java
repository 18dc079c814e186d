/*
 * Concrete binding for the seat map layout, which holds a retry button, an error image and error
 * text, a page progress bar, a SeatMapWidgetView and an included badge. The constructor maps the
 * tree into seven slots, passes the six children to the base class in slot order, registers the
 * badge as a contained binding and schedules a first pass. The layout has no variables, so each
 * lifecycle method updates this binding's flag and then forwards to badge, keeping the badge's
 * bindings in step with the parent.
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

public class FragmentSeatFirstSeatMapBindingImpl extends FragmentSeatFirstSeatMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 receives the layout_badge binding
        // included inside it, and 2 to 6 hold the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_badge"},
            new int[] {1},
            new int[] {R.layout.layout_badge});
        // Each id maps to the slot the private constructor casts. For example, R.id.seat_map_view
        // goes to slot 5 and is cast to SeatMapWidgetView. Changing a slot here without changing
        // the matching cast would throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_retry, 2);
        sViewsWithIds.put(R.id.img_seat_map_error, 3);
        sViewsWithIds.put(R.id.progress_bar_page, 4);
        sViewsWithIds.put(R.id.seat_map_view, 5);
        sViewsWithIds.put(R.id.tv_seat_map_error, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSeatFirstSeatMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSeatFirstSeatMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nz.co.garlerex.android.movie.abc.databinding.LayoutBadgeBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (nz.co.garlerex.android.movie.seatmapwidget.wrapper.SeatMapWidgetView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        // The badge is registered before invalidateAll runs, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.badge);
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
        // The badge is invalidated as well, so all its bindable values are applied again on the
        // next pass.
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the badge counts as pending for this binding too.
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the badge, so both bindings share one lifecycle.
        badge.setLifecycleOwner(lifecycleOwner);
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
            // The flag is cleared under the lock, so a later invalidateAll sets it again and leads
            // to another pass.
            mDirtyFlags = 0;
        }
        // Runs the badge's pending bindings inside this pass.
        executeBindingsOn(badge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
