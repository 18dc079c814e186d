/*
 * Declares the typed binding for the booking_detail_pickup_number layout. It exposes the
 * pickup-number TextView, its JaggedEdgedLinearLayout container and the bindable PickupViewModel.
 * The bind and inflate overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads. Those overloads pass this layout id to ViewDataBinding and
 * cast the result. setViewModel is left to the concrete subclass, which stores the model and
 * requests a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PickupViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.JaggedEdgedLinearLayout;

public abstract class BookingDetailPickupNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingPickupNumber;
    @NonNull
    public final JaggedEdgedLinearLayout bookingPickupNumberLayout;
    /**
     * Set this through setViewModel; a direct assignment requests no rebind, so the number shown
     * does not change.
     */
    @Bindable
    public PickupViewModel mViewModel;

    /**
     * The JaggedEdgedLinearLayout is the layout root and the int is ViewDataBinding's count of
     * locally observed fields.
     */
    public BookingDetailPickupNumberBinding(Object obj, View view, int i, TextView bookingPickupNumber, JaggedEdgedLinearLayout bookingPickupNumberLayout) {
        super(obj, view, i);
        this.bookingPickupNumber = bookingPickupNumber;
        this.bookingPickupNumberLayout = bookingPickupNumberLayout;
    }

    public static BookingDetailPickupNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingDetailPickupNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingDetailPickupNumberBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BookingDetailPickupNumberBinding)bind(obj, view, R.layout.booking_detail_pickup_number);
    }

    @Deprecated
    @NonNull
    public static BookingDetailPickupNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (BookingDetailPickupNumberBinding)inflateInternal(layoutInflater, R.layout.booking_detail_pickup_number, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static BookingDetailPickupNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingDetailPickupNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BookingDetailPickupNumberBinding)inflateInternal(layoutInflater, R.layout.booking_detail_pickup_number, null, false, obj);
    }

    @Nullable
    public PickupViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations keep the model and schedule a rebind, so the pickup number appears after
     * this call returns.
     */
    public abstract void setViewModel(@Nullable PickupViewModel pickupViewModel);
}
