/*
 * Public type for the booking_detail_booking_fee layout binding. It holds final references to the
 * layout's container and two TextViews, plus the bindable view model. Its inflate and bind
 * factories all resolve to booking_detail_booking_fee. The concrete subclass supplies setViewModel
 * and decides which views receive data.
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
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingFeeViewModel;

public abstract class BookingDetailBookingFeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerBookingFee;

  @NonNull
  public final TextView textViewBookingFee;

  @NonNull
  public final TextView textViewBookingFeePrice;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it, or null before any model
   * is set.
   */
  @Bindable
  public BookingFeeViewModel mViewModel;

  public BookingDetailBookingFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerBookingFee, TextView textViewBookingFee,
      TextView textViewBookingFeePrice) {
    // The three views arrive already located by the subclass; the fields are final, so they stay
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBookingFee = containerBookingFee;
    this.textViewBookingFee = textViewBookingFee;
    this.textViewBookingFeePrice = textViewBookingFeePrice;
  }

  public abstract void setViewModel(@Nullable BookingFeeViewModel viewModel);

  @Nullable
  public BookingFeeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingDetailBookingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form then inflates against root and
    // attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingDetailBookingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailBookingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailBookingFeeBinding>inflateInternal(inflater, R.layout.booking_detail_booking_fee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingDetailBookingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<BookingDetailBookingFeeBinding>inflateInternal(inflater, R.layout.booking_detail_booking_fee, null, false, component);
  }

  public static BookingDetailBookingFeeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailBookingFeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingDetailBookingFeeBinding)bind(component, view, R.layout.booking_detail_booking_fee);
  }
}
