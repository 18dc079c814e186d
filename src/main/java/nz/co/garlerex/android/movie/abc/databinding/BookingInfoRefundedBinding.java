/*
 * Abstract binding for the booking_info_refunded layout, whose only view is a FrameLayout overlay,
 * with no bindable variables. The static inflate and bind overloads forward the layout id to
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class BookingInfoRefundedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout refundedOverlay;

  /**
   * The overlay is the only view reference; the subclass passes it from slot 0 of its bindings
   * array.
   */
  public BookingInfoRefundedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout refundedOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundedOverlay = refundedOverlay;
  }

  @NonNull
  public static BookingInfoRefundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingInfoRefundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingInfoRefundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the overlay comes back detached.
    return ViewDataBinding.<BookingInfoRefundedBinding>inflateInternal(inflater, R.layout.booking_info_refunded, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookingInfoRefundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the overlay is added to root.
    return ViewDataBinding.<BookingInfoRefundedBinding>inflateInternal(inflater, R.layout.booking_info_refunded, root, attachToRoot, component);
  }

  public static BookingInfoRefundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingInfoRefundedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from booking_info_refunded.
    return (BookingInfoRefundedBinding)bind(component, view, R.layout.booking_info_refunded);
  }
}
