/*
 * Declares the typed view holder for the booking_detail_tracking_order layout. Public final fields
 * expose the root ConstraintLayout and five inner views, and mViewModel holds the bound
 * BookingPrepareStatusViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, so callers get the concrete subclass
 * from the data binding library rather than from a constructor. The view model changes only
 * through the abstract setViewModel, whose implementation marks the binding dirty and schedules a
 * rebind; getViewModel just returns the field.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.BookingPrepareStatusViewModel;

public abstract class BookingDetailTrackingOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookingOrder;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTimes;

  @NonNull
  public final View statusBar;

  @Bindable
  public BookingPrepareStatusViewModel mViewModel;

  /**
   * The caller passes views it has already found in the inflated tree. _localFieldCount tells the
   * base class how many observable fields the subclass can watch at once.
   */
  public BookingDetailTrackingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bookingOrder, LinearLayout detailLayout,
      TextView orderDescription, TextView orderStatus, TextView orderTimes, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingOrder = bookingOrder;
    this.detailLayout = detailLayout;
    this.orderDescription = orderDescription;
    this.orderStatus = orderStatus;
    this.orderTimes = orderTimes;
    this.statusBar = statusBar;
  }

  public abstract void setViewModel(@Nullable BookingPrepareStatusViewModel viewModel);

  @Nullable
  public BookingPrepareStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static BookingDetailTrackingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static BookingDetailTrackingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailTrackingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingDetailTrackingOrderBinding>inflateInternal(inflater, R.layout.booking_detail_tracking_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingDetailTrackingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingDetailTrackingOrderBinding>inflateInternal(inflater, R.layout.booking_detail_tracking_order, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated instead of creating a new one, using
   * the default binding component.
   */
  public static BookingDetailTrackingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailTrackingOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from booking_detail_tracking_order, because the
    // layout id passed here selects the binding class.
    return (BookingDetailTrackingOrderBinding)bind(component, view, R.layout.booking_detail_tracking_order);
  }
}
