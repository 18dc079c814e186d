/*
 * Gives typed access to an order-summary message row, which holds a message text view, an icon and
 * a bindable controller reference. The static inflate and bind overloads all resolve to
 * R.layout.ordersummary_row_message, using DataBindingUtil's default component when none is given.
 * Subclasses implement setController so that assigning the controller also refreshes the row.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController;

public abstract class OrdersummaryRowMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderSummaryConcessionMessage;

  @NonNull
  public final ImageView ordersummaryMessageicon;

  @Bindable
  public OrderSummaryViewController mController;

  /**
   * Both view references come from the subclass. The base constructor records the root and how
   * many local fields are observed.
   */
  public OrdersummaryRowMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderSummaryConcessionMessage, ImageView ordersummaryMessageicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSummaryConcessionMessage = orderSummaryConcessionMessage;
    this.ordersummaryMessageicon = ordersummaryMessageicon;
  }

  /**
   * This is abstract so the implementation can flag the change and request a rebind; getController
   * only returns the stored field.
   */
  public abstract void setController(@Nullable OrderSummaryViewController controller);

  @Nullable
  public OrderSummaryViewController getController() {
    return mController;
  }

  @NonNull
  public static OrdersummaryRowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdersummaryRowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersummaryRowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersummaryRowMessageBinding>inflateInternal(inflater, R.layout.ordersummary_row_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrdersummaryRowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<OrdersummaryRowMessageBinding>inflateInternal(inflater, R.layout.ordersummary_row_message, null, false, component);
  }

  public static OrdersummaryRowMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersummaryRowMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, because the base bind chooses
    // the binding class from that layout id.
    return (OrdersummaryRowMessageBinding)bind(component, view, R.layout.ordersummary_row_message);
  }
}
