/*
 * Declares the typed binding for the booking_detail_cinema_unallocated_seats layout. It holds the
 * layout's two text views and the bindable CinemaUnallocatedSeatsViewModel variable. Callers get
 * an instance from a bind or inflate factory. Each short overload forwards to a deprecated
 * overload that takes an explicit component, passing DataBindingUtil.getDefaultComponent(), and
 * those overloads hand this layout id to ViewDataBinding. The concrete subclass supplies
 * setViewModel, which stores the model and schedules a rebind.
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
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaUnallocatedSeatsViewModel;

public abstract class BookingDetailCinemaUnallocatedSeatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingDetailCinemaInformationUnallocatedSeatingCinemaScreenName;
    @NonNull
    public final TextView bookingDetailCinemaInformationUnallocatedSeatingTitle;
    /**
     * Assigning this public field directly marks nothing dirty, so the views keep their old text
     * until something else forces a rebind; go through setViewModel instead.
     */
    @Bindable
    public CinemaUnallocatedSeatsViewModel mViewModel;

    /**
     * The int is handed straight to ViewDataBinding as its count of locally observed fields, and
     * the two text views arrive already resolved from the inflated layout.
     */
    public BookingDetailCinemaUnallocatedSeatsBinding(Object obj, View view, int i, TextView bookingDetailCinemaInformationUnallocatedSeatingCinemaScreenName, TextView bookingDetailCinemaInformationUnallocatedSeatingTitle) {
        super(obj, view, i);
        this.bookingDetailCinemaInformationUnallocatedSeatingCinemaScreenName = bookingDetailCinemaInformationUnallocatedSeatingCinemaScreenName;
        this.bookingDetailCinemaInformationUnallocatedSeatingTitle = bookingDetailCinemaInformationUnallocatedSeatingTitle;
    }

    public static BookingDetailCinemaUnallocatedSeatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookingDetailCinemaUnallocatedSeatsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingDetailCinemaUnallocatedSeatsBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BookingDetailCinemaUnallocatedSeatsBinding)bind(obj, view, R.layout.booking_detail_cinema_unallocated_seats);
    }

    @Deprecated
    @NonNull
    public static BookingDetailCinemaUnallocatedSeatsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (BookingDetailCinemaUnallocatedSeatsBinding)inflateInternal(layoutInflater, R.layout.booking_detail_cinema_unallocated_seats, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static BookingDetailCinemaUnallocatedSeatsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookingDetailCinemaUnallocatedSeatsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BookingDetailCinemaUnallocatedSeatsBinding)inflateInternal(layoutInflater, R.layout.booking_detail_cinema_unallocated_seats, null, false, obj);
    }

    @Nullable
    public CinemaUnallocatedSeatsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the model, set a dirty bit and request a rebind, so the text is
     * refreshed later rather than inside this call unless pending bindings are executed first.
     */
    public abstract void setViewModel(@Nullable CinemaUnallocatedSeatsViewModel cinemaUnallocatedSeatsViewModel);
}
