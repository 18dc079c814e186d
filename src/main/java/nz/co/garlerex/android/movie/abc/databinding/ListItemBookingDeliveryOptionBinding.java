/*
 * Declares the binding type for a booking delivery option list item. It holds the item's cinema
 * name, quantity, image and ellipsizing title views, plus two guidelines and a bindable
 * BookingItemContract view model. Static factories inflate list_item_booking_delivery_option or
 * bind to a view already inflated from it. Storing a model is left to the abstract setViewModel,
 * while getViewModel reads mViewModel directly.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.purchaselist.BookingItemContract;
import nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView;

public abstract class ListItemBookingDeliveryOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cinemaNameView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final EllipsizeTextView titleView;

  /**
   * This is the current view model, read as is by getViewModel; it stays null until a value is
   * assigned.
   */
  @Bindable
  public BookingItemContract.ViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; the constructor only stores them, along
   * with the observable field count passed to the superclass.
   */
  public ListItemBookingDeliveryOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cinemaNameView, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imageView, TextView quantityView, FrameLayout titleLayout,
      EllipsizeTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cinemaNameView = cinemaNameView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.quantityView = quantityView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ListItemBookingDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBookingDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the two-argument overload, so the view is created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookingDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Per LayoutInflater rules, root supplies the layout parameters, and attachToRoot decides
    // whether the inflated view is also added to it.
    return ViewDataBinding.<ListItemBookingDeliveryOptionBinding>inflateInternal(inflater, R.layout.list_item_booking_delivery_option, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemBookingDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so the caller is responsible for adding the root view.
    return ViewDataBinding.<ListItemBookingDeliveryOptionBinding>inflateInternal(inflater, R.layout.list_item_booking_delivery_option, null, false, bindingComponent);
  }

  public static ListItemBookingDeliveryOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookingDeliveryOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of the list_item_booking_delivery_option
    // layout.
    return (ListItemBookingDeliveryOptionBinding)bind(bindingComponent, view, R.layout.list_item_booking_delivery_option);
  }

  /**
   * Subclasses decide how a new model is stored and when the views are refreshed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BookingItemContract.ViewModel viewModel);

  @Nullable
  public BookingItemContract.ViewModel getViewModel() {
    // Returns the stored field without copying, so it is null when no model has been set.
    return mViewModel;
  }
}
