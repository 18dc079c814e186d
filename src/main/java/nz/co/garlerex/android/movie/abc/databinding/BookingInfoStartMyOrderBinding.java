/*
 * Abstract binding for the booking_info_start_my_order layout. It holds a button, a close image
 * button, three text views and a bindable IBookingInfoStartMyOrderViewModel. setViewModel is
 * abstract, so storing the model and scheduling a rebind are left to the subclass. The static
 * inflate and bind overloads forward the layout id to ViewDataBinding and fall back to
 * DataBindingUtil's default component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingInfoStartMyOrderViewModel;

public abstract class BookingInfoStartMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button startMyOrderButton;

  @NonNull
  public final ImageButton startMyOrderCloseButton;

  @NonNull
  public final TextView startMyOrderHeroText;

  @NonNull
  public final TextView startMyOrderMessage;

  @NonNull
  public final TextView startMyOrderTitle;

  /**
   * The model is typed as the interface, so any implementation can be bound; getViewModel returns
   * it, or null before one is set.
   */
  @Bindable
  public IBookingInfoStartMyOrderViewModel mViewModel;

  /**
   * The views are assigned exactly as passed, so a subclass must supply them in this order.
   */
  public BookingInfoStartMyOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button startMyOrderButton, ImageButton startMyOrderCloseButton,
      TextView startMyOrderHeroText, TextView startMyOrderMessage, TextView startMyOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startMyOrderButton = startMyOrderButton;
    this.startMyOrderCloseButton = startMyOrderCloseButton;
    this.startMyOrderHeroText = startMyOrderHeroText;
    this.startMyOrderMessage = startMyOrderMessage;
    this.startMyOrderTitle = startMyOrderTitle;
  }

  /**
   * Subclasses implement this to keep mViewModel and the views in step.
   */
  public abstract void setViewModel(@Nullable IBookingInfoStartMyOrderViewModel viewModel);

  @Nullable
  public IBookingInfoStartMyOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingInfoStartMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingInfoStartMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingInfoStartMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<BookingInfoStartMyOrderBinding>inflateInternal(inflater, R.layout.booking_info_start_my_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookingInfoStartMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<BookingInfoStartMyOrderBinding>inflateInternal(inflater, R.layout.booking_info_start_my_order, root, attachToRoot, component);
  }

  public static BookingInfoStartMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingInfoStartMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that is created, and the cast assumes it matches this
    // type.
    return (BookingInfoStartMyOrderBinding)bind(component, view, R.layout.booking_info_start_my_order);
  }
}
