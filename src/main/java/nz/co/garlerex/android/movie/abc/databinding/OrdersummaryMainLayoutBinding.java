/*
 * Exposes the views of the ordersummary_main_layout layout as typed fields: a RecyclerView,
 * delivery and pickup buttons, a check-out button, a booking fee label, a chevron and a progress
 * spinner. It also holds the bindable OrderSummaryViewController. Instances come from the inflate
 * overloads or from bind on an existing root, each resolving R.layout.ordersummary_main_layout
 * through ViewDataBinding. The controller is then handed over with setController, which is
 * abstract here and left to a subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController;

/**
 * Holds no binding logic: the view fields are final and set once in the constructor, and
 * setController is abstract.
 */
public abstract class OrdersummaryMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bookingFee;

  @NonNull
  public final Button orderSummaryCheckOut;

  @NonNull
  public final TextView orderSummaryDefaultOptionButton;

  @NonNull
  public final TextView orderSummaryDefaultOptionTitle;

  @NonNull
  public final Button orderSummaryDeliveryOptionsDelivery;

  @NonNull
  public final Button orderSummaryDeliveryOptionsPickup;

  @NonNull
  public final ConstraintLayout ordersummaryButtons;

  @NonNull
  public final ImageView ordersummaryChevron;

  /**
   * Only exposed here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ordersummaryListview;

  @NonNull
  public final LinearLayout ordersummaryReduced;

  @NonNull
  public final ProgressBar wizardBottomSpinner;

  /**
   * Returned as-is by getController; assigning it directly bypasses setController, so this class
   * raises no property change and no rebind.
   */
  @Bindable
  public OrderSummaryViewController mController;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field slots from
   * it. Each view argument is stored unchanged in the field of the same name.
   */
  public OrdersummaryMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView bookingFee, Button orderSummaryCheckOut,
      TextView orderSummaryDefaultOptionButton, TextView orderSummaryDefaultOptionTitle,
      Button orderSummaryDeliveryOptionsDelivery, Button orderSummaryDeliveryOptionsPickup,
      ConstraintLayout ordersummaryButtons, ImageView ordersummaryChevron,
      RecyclerView ordersummaryListview, LinearLayout ordersummaryReduced,
      ProgressBar wizardBottomSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bookingFee = bookingFee;
    this.orderSummaryCheckOut = orderSummaryCheckOut;
    this.orderSummaryDefaultOptionButton = orderSummaryDefaultOptionButton;
    this.orderSummaryDefaultOptionTitle = orderSummaryDefaultOptionTitle;
    this.orderSummaryDeliveryOptionsDelivery = orderSummaryDeliveryOptionsDelivery;
    this.orderSummaryDeliveryOptionsPickup = orderSummaryDeliveryOptionsPickup;
    this.ordersummaryButtons = ordersummaryButtons;
    this.ordersummaryChevron = ordersummaryChevron;
    this.ordersummaryListview = ordersummaryListview;
    this.ordersummaryReduced = ordersummaryReduced;
    this.wizardBottomSpinner = wizardBottomSpinner;
  }

  public abstract void setController(@Nullable OrderSummaryViewController Controller);

  @Nullable
  public OrderSummaryViewController getController() {
    return mController;
  }

  /**
   * Default-component overload; with attachToRoot true the inflated root view is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static OrdersummaryMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument inflate calls it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static OrdersummaryMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersummaryMainLayoutBinding>inflateInternal(inflater, R.layout.ordersummary_main_layout, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the delegate passes a null root and false, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static OrdersummaryMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdersummaryMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersummaryMainLayoutBinding>inflateInternal(inflater, R.layout.ordersummary_main_layout, null, false, component);
  }

  /**
   * Wraps an already inflated ordersummary_main_layout root with the default component; the
   * deprecated overload casts the lookup result to this type.
   */
  public static OrdersummaryMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersummaryMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrdersummaryMainLayoutBinding)bind(component, view, R.layout.ordersummary_main_layout);
  }
}
