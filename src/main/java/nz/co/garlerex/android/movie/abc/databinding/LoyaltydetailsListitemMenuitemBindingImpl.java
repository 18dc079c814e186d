/*
 * Concrete binding for the menu-entry item. A three-entry id table maps the icon, text and small
 * divider to slots 1 to 3, and slot 0 is kept for the root ConstraintLayout. mapBindings fills a
 * four-slot array, and the constructor reorders it into the parent's fields. The dirty flag only
 * marks whether a rebind is pending, because executeBindings touches no view; invalidateAll,
 * executeBindings and hasPendingBindings all use it under the instance lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class LoyaltydetailsListitemMenuitemBindingImpl
        extends LoyaltydetailsListitemMenuitemBinding {

    /**
     * Without included layouts, lookup relies on the id table only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 plus root slot 0 give the 4 entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.menuentry_icon, 1);
        sViewsWithIds.put(R.id.menuentry_text, 2);
        sViewsWithIds.put(R.id.divider_small, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Non-zero means a rebind is pending; only 0x1 is used after construction.
     */
    private long mDirtyFlags;

    public LoyaltydetailsListitemMenuitemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                     @NonNull final View root) {
        // Returns 4 views in slot order.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoyaltydetailsListitemMenuitemBindingImpl(final DataBindingComponent bindingComponent,
                                                      final View root,
                                                      final Object[] bindings) {
        // Reordered for the parent constructor, as slot 3 to dividerSmall, 1 to menuentryIcon and
        // 2 to menuentryText; changing an id's slot requires changing these indexes too.
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // Everything dirty until invalidateAll sets 0x1.
        mDirtyFlags = -1L;

        // root view
        mboundView0 = (ConstraintLayout) bindings[0];
        // Removes any layout tag left on the root now that views are mapped.
        mboundView0.setTag(null);

        // Registers this binding on root so it can be found from the view.
        setRootTag(root);

        // Queues the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Runs after leaving the synchronized block, so the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Locked read so a change made on another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId,
                               @Nullable final Object variable) {
        // True for any id, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Resets the pending flag only; the views stay as inflated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        // No observables are registered, so change events are ignored.
        return false;
    }
}
