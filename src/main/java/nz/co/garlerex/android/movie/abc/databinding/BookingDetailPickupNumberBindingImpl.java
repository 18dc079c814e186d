/*
 * Shows the view model's pickup number in a TextView inside a JaggedEdgedLinearLayout root. No
 * observable field is registered, so the text changes only when setViewModel or invalidateAll
 * runs. mDirtyFlags uses two bits: 1 for a new model and 2 for a full invalidate. Both are set
 * under the object lock. executeBindings clears them and, if either was set, reads the number once
 * and writes it.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PickupViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.JaggedEdgedLinearLayout;

public class BookingDetailPickupNumberBindingImpl extends BookingDetailPickupNumberBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; the root takes slot 0 and the number text takes slot 1, both
     * located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;

    public BookingDetailPickupNumberBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private BookingDetailPickupNumberBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Passes 0 local fields, since this binding observes nothing inside the model.
        super(dataBindingComponent, view, 0, (TextView) boundViews[1], (JaggedEdgedLinearLayout) boundViews[0]);
        this.bookingPickupNumber.setTag(null);
        this.bookingPickupNumberLayout.setTag(null);
        setRootTag(view);
        // Queues the first pass, so the text is set even while the model is still null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        PickupViewModel pickupViewModel = this.mViewModel;
        // Mask 3 covers both bits; for example, flags of 2 after invalidateAll give 2 & 3 = 2, so
        // the number is reread.
        long changed = dirtyFlags & 3;
        // A null model leaves str null, so the view is given null text. The number is read once
        // per pass, so a change inside the model is not seen until the next setViewModel or
        // invalidateAll.
        if (changed != 0 && pickupViewModel != null) {
            str = pickupViewModel.getPickUpNumber();
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.bookingPickupNumber, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate bit 2, which the mask of 3 in executeBindings
            // still catches.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are registered, so every field change is declined and never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 71 sets the model; other ids return false.
        if (71 != i) {
            return false;
        }
        setViewModel((PickupViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PickupViewModel pickupViewModel) {
        this.mViewModel = pickupViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
}
