/*
 * Abstract binding for the list_item_payment_braintree layout. It exposes the icon, radio button
 * and title views, plus an IBraintreePaymentOptionViewModel. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the base bind with this layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. getViewModel returns the field
 * directly. setViewModel is abstract and is left to a subclass to implement.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IBraintreePaymentOptionViewModel;

public abstract class ListItemPaymentBraintreeBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and keep those references afterwards.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  /**
   * The payment-option view model for this row; it may be null, and a subclass assigns it through
   * setViewModel.
   */
  @Bindable
  public IBraintreePaymentOptionViewModel mViewModel;

  /**
   * The subclass must pass icon, radioButton and title in this order.
   */
  public ListItemPaymentBraintreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RadioButton radioButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
  }

  /**
   * With a parent and attachToRoot false, the row takes layout params from the parent without
   * being added to it.
   */
  @NonNull
  public static ListItemPaymentBraintreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPaymentBraintreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentBraintreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentBraintreeBinding>inflateInternal(inflater, R.layout.list_item_payment_braintree, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentBraintreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentBraintreeBinding>inflateInternal(inflater, R.layout.list_item_payment_braintree, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_item_payment_braintree.
   */
  public static ListItemPaymentBraintreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentBraintreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemPaymentBraintreeBinding)bind(component, view, R.layout.list_item_payment_braintree);
  }

  /**
   * Returns the current field value, which is null until a view model is set.
   */
  @Nullable
  public IBraintreePaymentOptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view model is typed by interface, so any IBraintreePaymentOptionViewModel implementation
   * can be bound.
   */
  public abstract void setViewModel(@Nullable IBraintreePaymentOptionViewModel viewModel);
}
