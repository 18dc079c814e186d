/*
 * Concrete binding for the button item: a two-entry id table gives the icon slot 1 and the label
 * slot 2, with slot 0 left for the root RelativeLayout. mapBindings fills a three-slot array that
 * the constructor passes up as typed views. executeBindings updates no view, so the single dirty
 * bit only tracks whether a rebind is pending between invalidateAll, executeBindings and
 * hasPendingBindings, all guarded by the instance lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class LoyaltydetailsListitemButtonBindingImpl
        extends LoyaltydetailsListitemButtonBinding {

    /**
     * No included layouts, so only the id table drives view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Highest slot is 2 and slot 0 is the root, which gives the array size of 3 used below.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.loyaltybutton_icon, 1);
        sViewsWithIds.put(R.id.loyaltybutton_label, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Zero when no rebind is pending; after construction only bit 0x1 is set.
     */
    private long mDirtyFlags;

    public LoyaltydetailsListitemButtonBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                   @NonNull final View root) {
        // mapBindings yields 3 entries in slot order.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoyaltydetailsListitemButtonBindingImpl(final DataBindingComponent bindingComponent,
                                                    final View root,
                                                    final Object[] bindings) {
        // Slot 1 becomes loyaltybuttonIcon and slot 2 becomes loyaltybuttonLabel; keep these casts
        // in step with the id table.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // Fully dirty at first, then narrowed by invalidateAll.
        mDirtyFlags = -1L;

        // root view
        mboundView0 = (RelativeLayout) bindings[0];
        // Drops any layout tag left on the root after mapping.
        mboundView0.setTag(null);

        // Links this binding to the root view for later lookup.
        setRootTag(root);

        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Scheduled outside the lock to avoid holding the monitor during the call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Locked read pairs with the locked writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId,
                               @Nullable final Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Clears the pending state without changing any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        // No observable fields are tracked, so changes are never acted on.
        return false;
    }
}
