/*
 * Copies the view model's fee text into the price TextView and keeps it current by observing the
 * model's fee field. mDirtyFlags holds three bits: 1 when the fee field changes, 2 when a model is
 * set and 4 on a full invalidate. Each bit is set under the object lock. executeBindings takes the
 * flags and clears them atomically, then re-registers slot 0 on the current fee field and writes
 * its value. Field notifications return through onFieldChange, which sets bit 1 and returns true
 * so a rebind is requested.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InSeatDeliveryFeeViewModel;

public class BookingDetailInSeatDeliveryFeeBindingImpl extends BookingDetailInSeatDeliveryFeeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Only the label is found by id, at slot 2; the root container at slot 0 and the price
        // view at slot 1 are located by their tags.
        sViewsWithIds.put(R.id.text_view_in_seat_delivery_fee, 2);
    }

    public BookingDetailInSeatDeliveryFeeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BookingDetailInSeatDeliveryFeeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 2, the label, goes to textViewInSeatDeliveryFee and slot 1 to the price view;
        // swapping them would put the fee into the label.
        super(dataBindingComponent, view, 1, (LinearLayout) boundViews[0], (TextView) boundViews[2], (TextView) boundViews[1]);
        // Clears the tags used only to locate the root and the price view; the label was found by
        // id and keeps its tag.
        this.containerInSeatDeliveryFee.setTag(null);
        this.textViewInSeatDeliveryFeePrice.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelFee(ObservableField<CharSequence> observableField, int i) {
        // Only property id 0 marks the fee dirty; other ids are declined, so no rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InSeatDeliveryFeeViewModel inSeatDeliveryFeeViewModel = this.mViewModel;
        // Any of bits 1, 2 or 4 makes this non-zero; for example, a fee change sets 1, and 1 & 7 =
        // 1, so the text is rewritten.
        long changed = dirtyFlags & 7;
        CharSequence charSequence = null;
        if (changed != 0) {
            // With no model, the fee field is null, slot 0 is unregistered and the price view
            // receives null text.
            ObservableField<CharSequence> fee = inSeatDeliveryFeeViewModel != null ? inSeatDeliveryFeeViewModel.getFee() : null;
            updateRegistration(0, fee);
            if (fee != null) {
                charSequence = fee.get();
            }
        }
        if (changed != 0) {
            // Only the price view is written here; the label view is never touched by this
            // binding.
            TextViewBindingAdapter.setText(this.textViewInSeatDeliveryFeePrice, charSequence);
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
            // Replaces any earlier bits with 4 instead of adding to them; 4 still falls inside the
            // mask of 7 used by executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelFee((ObservableField) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 71 is applied; other ids return false, so the caller knows the value
        // was ignored.
        if (71 != i) {
            return false;
        }
        setViewModel((InSeatDeliveryFeeViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable InSeatDeliveryFeeViewModel inSeatDeliveryFeeViewModel) {
        this.mViewModel = inSeatDeliveryFeeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
}
