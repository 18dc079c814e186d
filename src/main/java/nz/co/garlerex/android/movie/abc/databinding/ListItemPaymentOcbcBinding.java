/*
 * Gives typed access to the icon, radio button and title of another payment-option list item and
 * to its bindable view model. Static factories either inflate this item's layout or bind a view
 * already inflated from it. The overloads that take no component fetch DataBindingUtil's default
 * and forward to the deprecated ones, which pass this layout's id to ViewDataBinding. Data reaches
 * the layout only through setViewModel, which a subclass implements.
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
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.OcbcPaymentOptionViewModel;

public abstract class ListItemPaymentOcbcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass in setViewModel; stays null until then.
   */
  @Bindable
  public OcbcPaymentOptionViewModel mViewModel;

  /**
   * The view arguments are kept as given; _localFieldCount tells ViewDataBinding how many
   * observables the subclass may register.
   */
  public ListItemPaymentOcbcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RadioButton radioButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OcbcPaymentOptionViewModel viewModel);

  @Nullable
  public OcbcPaymentOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemPaymentOcbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentOcbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemPaymentOcbcBinding>inflateInternal(inflater, R.layout.list_item_payment_ocbc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPaymentOcbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentOcbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root comes back detached and layout parameters
    // from a parent are not applied.
    return ViewDataBinding.<ListItemPaymentOcbcBinding>inflateInternal(inflater, R.layout.list_item_payment_ocbc, null, false, bindingComponent);
  }

  public static ListItemPaymentOcbcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentOcbcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only when view is the root of this same layout.
    return (ListItemPaymentOcbcBinding)bind(bindingComponent, view, R.layout.list_item_payment_ocbc);
  }
}
