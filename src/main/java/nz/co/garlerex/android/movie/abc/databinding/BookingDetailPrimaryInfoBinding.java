/*
 * Declares the typed binding for the booking_detail_primary_info layout. It exposes a divider
 * view, the cinema-name text, the concessions text and the bindable PrimaryInfoViewModel. The
 * factories without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads. Those overloads pass this layout id to ViewDataBinding and cast the
 * result to this type. A concrete subclass implements setViewModel to store the model and trigger
 * a rebind.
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
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.PrimaryInfoViewModel;

public abstract class BookingDetailPrimaryInfoBinding extends ViewDataBinding {
    @NonNull
    public final View bookingDetailSeatListTopDivider;
    @NonNull
    public final TextView cinemaName;
    @NonNull
    public final TextView textViewConcessions;
    /**
     * Assigning this field directly bypasses setViewModel, so the views are not marked dirty and
     * keep their previous content.
     */
    @Bindable
    public PrimaryInfoViewModel mViewModel;

    /**
     * The divider is typed only as View; the int is ViewDataBinding's count of locally observed
     * fields.
     */
    public BookingDetailPrimaryInfoBinding(Object obj, View view, int i, View bookingDetailSeatListTopDivider, TextView cinemaName, TextView textViewConcessions) {
        super(obj, view, i);
        this.bookingDetailSeatListTopDivider = bookingDetailSeatListTopDivider;
        this.cinemaName = cinemaName;
        this.textViewConcessions = textViewConcessions;
    }

    public static BookingDetailPrimaryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingDetailPrimaryInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingDetailPrimaryInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BookingDetailPrimaryInfoBinding)bind(obj, view, R.layout.booking_detail_primary_info);
    }

    @Deprecated
    @NonNull
    public static BookingDetailPrimaryInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (BookingDetailPrimaryInfoBinding)inflateInternal(layoutInflater, R.layout.booking_detail_primary_info, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static BookingDetailPrimaryInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingDetailPrimaryInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BookingDetailPrimaryInfoBinding)inflateInternal(layoutInflater, R.layout.booking_detail_primary_info, null, false, obj);
    }

    @Nullable
    public PrimaryInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the model and request a rebind, so the bound views update after this
     * call rather than during it.
     */
    public abstract void setViewModel(@Nullable PrimaryInfoViewModel primaryInfoViewModel);
}
