/*
 * Declares the typed binding for the booking_detail_in_seat_delivery_fee layout. It exposes the
 * container, a label and a price TextView together with the bindable InSeatDeliveryFeeViewModel.
 * The bind and inflate factories without a component argument delegate to deprecated versions,
 * passing DataBindingUtil.getDefaultComponent(). Those versions pass this layout id to
 * ViewDataBinding and cast the result. The subclass implements setViewModel, which marks the model
 * dirty and asks for a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.InSeatDeliveryFeeViewModel;

public abstract class BookingDetailInSeatDeliveryFeeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerInSeatDeliveryFee;
    @NonNull
    public final TextView textViewInSeatDeliveryFee;
    @NonNull
    public final TextView textViewInSeatDeliveryFeePrice;
    /**
     * Writing this field directly skips the dirty bit and rebind that setViewModel performs, so
     * the price view would not update.
     */
    @Bindable
    public InSeatDeliveryFeeViewModel mViewModel;

    /**
     * The container is the layout root; the int goes straight to ViewDataBinding as its count of
     * locally observed fields.
     */
    public BookingDetailInSeatDeliveryFeeBinding(Object obj, View view, int i, LinearLayout containerInSeatDeliveryFee, TextView textViewInSeatDeliveryFee, TextView textViewInSeatDeliveryFeePrice) {
        super(obj, view, i);
        this.containerInSeatDeliveryFee = containerInSeatDeliveryFee;
        this.textViewInSeatDeliveryFee = textViewInSeatDeliveryFee;
        this.textViewInSeatDeliveryFeePrice = textViewInSeatDeliveryFeePrice;
    }

    public static BookingDetailInSeatDeliveryFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingDetailInSeatDeliveryFeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingDetailInSeatDeliveryFeeBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BookingDetailInSeatDeliveryFeeBinding)bind(obj, view, R.layout.booking_detail_in_seat_delivery_fee);
    }

    @Deprecated
    @NonNull
    public static BookingDetailInSeatDeliveryFeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (BookingDetailInSeatDeliveryFeeBinding)inflateInternal(layoutInflater, R.layout.booking_detail_in_seat_delivery_fee, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static BookingDetailInSeatDeliveryFeeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingDetailInSeatDeliveryFeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BookingDetailInSeatDeliveryFeeBinding)inflateInternal(layoutInflater, R.layout.booking_detail_in_seat_delivery_fee, null, false, obj);
    }

    @Nullable
    public InSeatDeliveryFeeViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations record the new model and request a rebind, so the fee text changes after
     * this call rather than during it.
     */
    public abstract void setViewModel(@Nullable InSeatDeliveryFeeViewModel inSeatDeliveryFeeViewModel);
}
