/*
 * Declares the typed views and the view-model property for the simple cinema-information layout,
 * and provides static factories that inflate that layout or bind an existing view to it. The view
 * fields are final and set once from views that the implementation resolves. The model lives in
 * mViewModel and is set only through the abstract setViewModel, so the implementation can flag a
 * rebind. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its overload.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.SimpleBookingCinemaInformationViewModel;

public abstract class BookingDetailCinemaInformationSimpleBinding extends ViewDataBinding {
  /**
   * The three barriers only take part in layout; no binding writes to them.
   */
  @NonNull
  public final Barrier barrierCinema;

  @NonNull
  public final Barrier barrierScreen;

  @NonNull
  public final Barrier barrierSeats;

  /**
   * The cinema, screen and seats groups are the units whose visibility the implementation toggles.
   */
  @NonNull
  public final Group cinemaGroup;

  /**
   * The icons only take part in layout; no binding writes to them.
   */
  @NonNull
  public final ImageView imgCinemaIcon;

  @NonNull
  public final ImageView imgScreenIcon;

  @NonNull
  public final ImageView imgSeatsIcon;

  @NonNull
  public final Group screenGroup;

  @NonNull
  public final Group seatsGroup;

  /**
   * The four text views receive the cinema name, screen name, seat text and swap-button label.
   */
  @NonNull
  public final TextView ticketStubCinemaName;

  @NonNull
  public final TextView tvScreenName;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvSwapSeats;

  @Bindable
  public SimpleBookingCinemaInformationViewModel mViewModel;

  /**
   * Views arrive already cast and are stored as given, in the order of this parameter list.
   */
  public BookingDetailCinemaInformationSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCinema, Barrier barrierScreen, Barrier barrierSeats,
      Group cinemaGroup, ImageView imgCinemaIcon, ImageView imgScreenIcon, ImageView imgSeatsIcon,
      Group screenGroup, Group seatsGroup, TextView ticketStubCinemaName, TextView tvScreenName,
      TextView tvSeats, TextView tvSwapSeats) {
    // _localFieldCount is the number of observable fields watched; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCinema = barrierCinema;
    this.barrierScreen = barrierScreen;
    this.barrierSeats = barrierSeats;
    this.cinemaGroup = cinemaGroup;
    this.imgCinemaIcon = imgCinemaIcon;
    this.imgScreenIcon = imgScreenIcon;
    this.imgSeatsIcon = imgSeatsIcon;
    this.screenGroup = screenGroup;
    this.seatsGroup = seatsGroup;
    this.ticketStubCinemaName = ticketStubCinemaName;
    this.tvScreenName = tvScreenName;
    this.tvSeats = tvSeats;
    this.tvSwapSeats = tvSwapSeats;
  }

  /**
   * Implementations must store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable SimpleBookingCinemaInformationViewModel viewModel);

  @Nullable
  public SimpleBookingCinemaInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingDetailCinemaInformationSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailCinemaInformationSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailCinemaInformationSimpleBinding>inflateInternal(inflater, R.layout.booking_detail_cinema_information_simple, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailCinemaInformationSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailCinemaInformationSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot mean no layout params from a parent are applied.
    return ViewDataBinding.<BookingDetailCinemaInformationSimpleBinding>inflateInternal(inflater, R.layout.booking_detail_cinema_information_simple, null, false, component);
  }

  public static BookingDetailCinemaInformationSimpleBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailCinemaInformationSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the simple layout; the result is cast to this type.
    return (BookingDetailCinemaInformationSimpleBinding)bind(component, view, R.layout.booking_detail_cinema_information_simple);
  }
}
