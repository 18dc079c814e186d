/*
 * Gives typed access to the order-summary comment row, which holds the layout's single text field
 * and a bindable controller reference, and provides static factories that create it. Every inflate
 * and bind overload that takes no component fills in DataBindingUtil's default component. Each
 * then ends in the four-argument or two-argument form, which inflates or binds
 * R.layout.ordersummary_row_comment through the ViewDataBinding base. Subclasses implement
 * setController so that assigning the controller also refreshes the bound views.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.confirmation.OrderSummaryViewController;

public abstract class OrdersummaryRowCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText orderSummaryComment;

  @Bindable
  public OrderSummaryViewController mController;

  /**
   * The base constructor first records the root view and the number of observed local fields, then
   * the text field supplied by the subclass is stored.
   */
  public OrdersummaryRowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText orderSummaryComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSummaryComment = orderSummaryComment;
  }

  /**
   * This is abstract so the implementation can mark the controller dirty and schedule a rebind.
   * Writing mController directly would skip that refresh.
   */
  public abstract void setController(@Nullable OrderSummaryViewController controller);

  @Nullable
  public OrderSummaryViewController getController() {
    return mController;
  }

  @NonNull
  public static OrdersummaryRowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrdersummaryRowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersummaryRowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<OrdersummaryRowCommentBinding>inflateInternal(inflater, R.layout.ordersummary_row_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrdersummaryRowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrdersummaryRowCommentBinding>inflateInternal(inflater, R.layout.ordersummary_row_comment, null, false, component);
  }

  public static OrdersummaryRowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersummaryRowCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the base bind picks the
    // binding class from that layout id.
    return (OrdersummaryRowCommentBinding)bind(component, view, R.layout.ordersummary_row_comment);
  }
}
