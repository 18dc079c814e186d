/*
 * Concrete binding for the anonymous-profile item. A one-entry id table gives the icon slot 1, and
 * slot 0 is the root ConstraintLayout, so mapBindings fills a two-slot array for the constructor.
 * No view is written in executeBindings, so the dirty flag only records a pending rebind, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings under the instance
 * lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class LoyaltydetailsListitemProfileAnonBindingImpl
        extends LoyaltydetailsListitemProfileAnonBinding {

    /**
     * No includes; the id table alone guides lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One id at slot 1 plus root slot 0 makes the size of 2 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.loyalty_icon, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Zero means no rebind is pending; only bit 0x1 is set after construction.
     */
    private long mDirtyFlags;

    public LoyaltydetailsListitemProfileAnonBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                        @NonNull final View root) {
        // Produces 2 entries: root and icon.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoyaltydetailsListitemProfileAnonBindingImpl(final DataBindingComponent bindingComponent,
                                                         final View root,
                                                         final Object[] bindings) {
        // Slot 1 becomes loyaltyIcon.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);

        // Fully dirty until invalidateAll narrows it.
        mDirtyFlags = -1L;

        // root view
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root after mapping.
        mboundView0.setTag(null);

        // Ties this binding to root for later retrieval.
        setRootTag(root);

        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Called outside the lock so the monitor is not held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Synchronized read to see writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId,
                               @Nullable final Object variable) {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Clears the pending flag without touching the icon.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        // With no observed fields, every change notice is declined.
        return false;
    }
}
