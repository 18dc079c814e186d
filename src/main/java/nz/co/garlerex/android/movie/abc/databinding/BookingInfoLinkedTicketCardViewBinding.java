/*
 * Abstract binding for the booking_info_linked_ticket_card_view layout. It holds the card, an
 * image view, two text views and a guideline, plus a bindable LinkedTicketBookingViewModel. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * binding, and overloads without a component use DataBindingUtil's default component. setViewModel
 * is left to the subclass, which stores the model in mViewModel and schedules a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.LinkedTicketBookingViewModel;

public abstract class BookingInfoLinkedTicketCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView TEMPABooking;

  @NonNull
  public final ImageView deliveredConcessionsBarcodeImage;

  @NonNull
  public final TextView deliveredConcessionsSubtitleTextView;

  @NonNull
  public final TextView deliveredConcessionsTitleTextView;

  @NonNull
  public final Guideline guidelineLeft;

  @Bindable
  public LinkedTicketBookingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are
   * assigned exactly as the subclass passes them, so argument order must match its bindings array.
   */
  public BookingInfoLinkedTicketCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView TEMPABooking, ImageView deliveredConcessionsBarcodeImage,
      TextView deliveredConcessionsSubtitleTextView, TextView deliveredConcessionsTitleTextView,
      Guideline guidelineLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TEMPABooking = TEMPABooking;
    this.deliveredConcessionsBarcodeImage = deliveredConcessionsBarcodeImage;
    this.deliveredConcessionsSubtitleTextView = deliveredConcessionsSubtitleTextView;
    this.deliveredConcessionsTitleTextView = deliveredConcessionsTitleTextView;
    this.guidelineLeft = guidelineLeft;
  }

  public abstract void setViewModel(@Nullable LinkedTicketBookingViewModel viewModel);

  @Nullable
  public LinkedTicketBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingInfoLinkedTicketCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingInfoLinkedTicketCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingInfoLinkedTicketCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params applied.
    return ViewDataBinding.<BookingInfoLinkedTicketCardViewBinding>inflateInternal(inflater, R.layout.booking_info_linked_ticket_card_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookingInfoLinkedTicketCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<BookingInfoLinkedTicketCardViewBinding>inflateInternal(inflater, R.layout.booking_info_linked_ticket_card_view, root, attachToRoot, component);
  }

  public static BookingInfoLinkedTicketCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingInfoLinkedTicketCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created, and the cast assumes the view was inflated
    // from this layout.
    return (BookingInfoLinkedTicketCardViewBinding)bind(component, view, R.layout.booking_info_linked_ticket_card_view);
  }
}
