/*
 * Gives typed access to the views of a payment-option list item (an icon, a radio button and a
 * title) and to its bindable view model. Static factories build the binding either by inflating
 * this layout or by binding a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one, which hands the layout id to ViewDataBinding. A concrete subclass supplies
 * setViewModel, the one way data reaches the layout.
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
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.IMasterpassPaymentOptionViewModel;

public abstract class ListItemPaymentMasterpassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  @Bindable
  public IMasterpassPaymentOptionViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the three views are stored
   * exactly as passed in.
   */
  public ListItemPaymentMasterpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RadioButton radioButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IMasterpassPaymentOptionViewModel viewModel);

  /**
   * Returns the field as last written, or null before setViewModel has run.
   */
  @Nullable
  public IMasterpassPaymentOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemPaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemPaymentMasterpassBinding>inflateInternal(inflater, R.layout.list_item_payment_masterpass, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<ListItemPaymentMasterpassBinding>inflateInternal(inflater, R.layout.list_item_payment_masterpass, null, false, bindingComponent);
  }

  public static ListItemPaymentMasterpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentMasterpassBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of this same layout.
    return (ListItemPaymentMasterpassBinding)bind(bindingComponent, view, R.layout.list_item_payment_masterpass);
  }
}
