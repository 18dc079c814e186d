/*
 * Declares the typed view holder for the booking_info layout. It exposes the SwipeRefreshLayout
 * root, the RecyclerView list, a FrameLayout container and a FloatingButtonBarView, plus the bound
 * IBookingConfirmationViewModel in mViewModel. Instances come only from the static inflate and
 * bind overloads, which hand R.layout.booking_info to ViewDataBinding. The view model is changed
 * only through the abstract setViewModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.FloatingButtonBarView;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.booking.IBookingConfirmationViewModel;

public abstract class BookingInfoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingButtonBarView bookingDetailsActions;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout listSwipeRefreshLayout;

  @Bindable
  public IBookingConfirmationViewModel mViewModel;

  /**
   * The views arrive already found, and the base constructor records _localFieldCount, the number
   * of observables the subclass may watch.
   */
  public BookingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingButtonBarView bookingDetailsActions, FrameLayout frameContainer, RecyclerView list,
      SwipeRefreshLayout listSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDetailsActions = bookingDetailsActions;
    this.frameContainer = frameContainer;
    this.list = list;
    this.listSwipeRefreshLayout = listSwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable IBookingConfirmationViewModel viewModel);

  @Nullable
  public IBookingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static BookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingInfoBinding>inflateInternal(inflater, R.layout.booking_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingInfoBinding>inflateInternal(inflater, R.layout.booking_info, null, false, component);
  }

  /**
   * Binds to a view tree of this layout that already exists instead of inflating one.
   */
  public static BookingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from booking_info, because the layout id selects which
    // binding class is returned.
    return (BookingInfoBinding)bind(component, view, R.layout.booking_info);
  }
}
