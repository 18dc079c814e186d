/*
 * Public type for the booking_detail_cinema_information_2 layout binding. It holds final
 * references to the layout's views, including the custom JaggedEdgedLinearLayout and
 * BookingDetailsSeatListContainer types, plus the bindable CinemaInformationViewModel. The
 * concrete subclass provides setViewModel and any view updates. The inflate and bind overloads
 * here only resolve the layout and cast the result.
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
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.CinemaInformationViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.BookingDetailsSeatListContainer;
import nz.co.garlerex.android.movie.abc.ui.views.JaggedEdgedLinearLayout;

public abstract class BookingDetailCinemaInformation2Binding extends ViewDataBinding {
  @NonNull
  public final JaggedEdgedLinearLayout bookingDetailSeatList;

  @NonNull
  public final TextView bookingDetailSeatListCinemaName;

  @NonNull
  public final LinearLayout bookingDetailSeatListContainer2;

  @NonNull
  public final View bookingDetailSeatListHeaderDivider;

  @NonNull
  public final TextView bookingDetailSeatListScreenName;

  @NonNull
  public final BookingDetailsSeatListContainer gridLayout;

  @NonNull
  public final TextView tvSwapSeats;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  public CinemaInformationViewModel mViewModel;

  public BookingDetailCinemaInformation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, JaggedEdgedLinearLayout bookingDetailSeatList,
      TextView bookingDetailSeatListCinemaName, LinearLayout bookingDetailSeatListContainer2,
      View bookingDetailSeatListHeaderDivider, TextView bookingDetailSeatListScreenName,
      BookingDetailsSeatListContainer gridLayout, TextView tvSwapSeats) {
    // Passes the local field count up, which reserves that many observable slots in the base
    // class; each view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDetailSeatList = bookingDetailSeatList;
    this.bookingDetailSeatListCinemaName = bookingDetailSeatListCinemaName;
    this.bookingDetailSeatListContainer2 = bookingDetailSeatListContainer2;
    this.bookingDetailSeatListHeaderDivider = bookingDetailSeatListHeaderDivider;
    this.bookingDetailSeatListScreenName = bookingDetailSeatListScreenName;
    this.gridLayout = gridLayout;
    this.tvSwapSeats = tvSwapSeats;
  }

  public abstract void setViewModel(@Nullable CinemaInformationViewModel viewModel);

  @Nullable
  public CinemaInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingDetailCinemaInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads delegate to the deprecated forms, so all inflation goes
    // through inflateInternal with booking_detail_cinema_information_2.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingDetailCinemaInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailCinemaInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root acts as the parent for layout parameters and receives the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<BookingDetailCinemaInformation2Binding>inflateInternal(inflater, R.layout.booking_detail_cinema_information_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingDetailCinemaInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<BookingDetailCinemaInformation2Binding>inflateInternal(inflater, R.layout.booking_detail_cinema_information_2, null, false, component);
  }

  public static BookingDetailCinemaInformation2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailCinemaInformation2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout behind view is booking_detail_cinema_information_2.
    return (BookingDetailCinemaInformation2Binding)bind(component, view, R.layout.booking_detail_cinema_information_2);
  }
}
