/*
 * Concrete binding for the balance-profile item. A static table gives each of four view ids a slot
 * number, and ViewDataBinding.mapBindings uses it to fill an array from the inflated tree. The
 * constructor hands those slots to the parent's fields. executeBindings writes nothing to the
 * views, so the dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public class LoyaltydetailsListitemBalanceProfileBindingImpl
        extends LoyaltydetailsListitemBalanceProfileBinding {

    /**
     * With no included layouts, mapBindings resolves views from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root CardView, and the highest slot, 4, is why
        // mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.loyalty_name, 1);
        sViewsWithIds.put(R.id.loyalty_club, 2);
        sViewsWithIds.put(R.id.loyalty_level, 3);
        sViewsWithIds.put(R.id.divider_big, 4);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * Pending-change bits: 0 means nothing to rebind, and after construction only 0x1 is ever set.
     */
    private long mDirtyFlags;

    public LoyaltydetailsListitemBalanceProfileBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                           @NonNull final View root) {
        // mapBindings returns 5 entries indexed by the slot numbers in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoyaltydetailsListitemBalanceProfileBindingImpl(final DataBindingComponent bindingComponent,
                                                            final View root,
                                                            final Object[] bindings) {
        // Slots are reordered to match the parent constructor, as 4 to dividerBig, 2 to
        // loyaltyClub, 3 to loyaltyLevel and 1 to loyaltyName; moving an id means updating both
        // the table and these casts.
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);

        // Starts fully dirty; invalidateAll below narrows this to 0x1.
        mDirtyFlags = -1L;

        // root view
        mboundView0 = (CardView) bindings[0];
        // Clears any tag the root carried from the layout so it does not stay on the view after
        // mapping.
        mboundView0.setTag(null);

        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);

        // Marks a rebind as pending right away so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Called after the lock is released, so scheduling the rebind never holds this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Reads the flag under the same lock that writes it, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId,
                               @Nullable final Object variable) {
        // Returns true for every id without storing the value; no field here holds a variable.
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Only resets the flag, with no view touched, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        // With localFieldCount 0 no observable is registered, so every change report is declined.
        return false;
    }
}
