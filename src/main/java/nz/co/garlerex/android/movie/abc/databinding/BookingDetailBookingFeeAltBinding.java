/*
 * Declares the public type for the booking_detail_booking_fee_alt layout binding: one TextView,
 * the bindable view model and static factories. Every inflate overload ends in inflateInternal
 * with that layout id, and bind casts the binding returned for an existing view. setViewModel is
 * abstract, so the concrete subclass does the work of pushing model values into the view.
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
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingFeeViewModel;

public abstract class BookingDetailBookingFeeAltBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingFee;

  @Bindable
  public BookingFeeViewModel mViewModel;

  public BookingDetailBookingFeeAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingFee = bookingFee;
  }

  public abstract void setViewModel(@Nullable BookingFeeViewModel viewModel);

  @Nullable
  public BookingFeeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingDetailBookingFeeAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so a caller that
    // needs a specific component must use the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingDetailBookingFeeAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailBookingFeeAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailBookingFeeAltBinding>inflateInternal(inflater, R.layout.booking_detail_booking_fee_alt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingDetailBookingFeeAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<BookingDetailBookingFeeAltBinding>inflateInternal(inflater, R.layout.booking_detail_booking_fee_alt, null, false, component);
  }

  public static BookingDetailBookingFeeAltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailBookingFeeAltBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from booking_detail_booking_fee_alt.
    return (BookingDetailBookingFeeAltBinding)bind(component, view, R.layout.booking_detail_booking_fee_alt);
  }
}
