/*
 * Gives typed access to the list_item_disabled_payment_options layout, which exposes no child
 * views as fields. It holds only the IDisabledPaymentMethodViewModel and static factories that
 * inflate or bind that layout and cast the result to this type. Updating the views is left to the
 * subclass's setViewModel.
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

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.IDisabledPaymentMethodViewModel;

public abstract class ListItemDisabledPaymentOptionsBinding extends ViewDataBinding {
  /**
   * Read through getViewModel. Set it through setViewModel so the change is marked and a rebind is
   * scheduled.
   */
  @Bindable
  public IDisabledPaymentMethodViewModel mViewModel;

  public ListItemDisabledPaymentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed in, only the root and the number of observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IDisabledPaymentMethodViewModel viewModel);

  @Nullable
  public IDisabledPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemDisabledPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDisabledPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDisabledPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, using the given binding component.
    return (ListItemDisabledPaymentOptionsBinding)ViewDataBinding.<ListItemDisabledPaymentOptionsBinding>inflateInternal(inflater, R.layout.list_item_disabled_payment_options, null, false, bindingComponent);
  }

  public static ListItemDisabledPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDisabledPaymentOptionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of list_item_disabled_payment_options.
    return (ListItemDisabledPaymentOptionsBinding)bind(bindingComponent, view, R.layout.list_item_disabled_payment_options);
  }

  @Deprecated
  @NonNull
  public static ListItemDisabledPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root as well as returned.
    return (ListItemDisabledPaymentOptionsBinding)ViewDataBinding.<ListItemDisabledPaymentOptionsBinding>inflateInternal(inflater, R.layout.list_item_disabled_payment_options, root, attachToRoot, bindingComponent);
  }
}
