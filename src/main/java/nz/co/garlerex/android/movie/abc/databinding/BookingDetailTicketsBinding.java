/*
 * Declares the views and the view model slot for the booking_detail_tickets layout, whose three
 * text views show the tickets string, the loyalty points and the total price. It provides static
 * inflate and bind factories that hand the layout id and a component to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default one.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.TicketsViewModel;

public abstract class BookingDetailTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerTickets;

  @NonNull
  public final TextView textViewTickets;

  @NonNull
  public final TextView textViewTicketsTotalPoints;

  @NonNull
  public final TextView textViewTicketsTotalPrice;

  @Bindable
  public TicketsViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass. Field order here differs from slot order, so points
   * and price come from slots 3 and 2.
   */
  public BookingDetailTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerTickets, TextView textViewTickets,
      TextView textViewTicketsTotalPoints, TextView textViewTicketsTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTickets = containerTickets;
    this.textViewTickets = textViewTickets;
    this.textViewTicketsTotalPoints = textViewTicketsTotalPoints;
    this.textViewTicketsTotalPrice = textViewTicketsTotalPrice;
  }

  /**
   * Implementations store the model and schedule a rebind; getViewModel returns null until then.
   */
  public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

  @Nullable
  public TicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingDetailTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailTicketsBinding>inflateInternal(inflater, R.layout.booking_detail_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingDetailTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingDetailTicketsBinding>inflateInternal(inflater, R.layout.booking_detail_tickets, null, false, component);
  }

  public static BookingDetailTicketsBinding bind(@NonNull View view) {
    // The view must already be the root of a booking_detail_tickets layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingDetailTicketsBinding)bind(component, view, R.layout.booking_detail_tickets);
  }
}
