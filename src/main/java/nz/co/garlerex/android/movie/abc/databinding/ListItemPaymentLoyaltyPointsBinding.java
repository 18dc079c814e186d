/*
 * Abstract base for the loyalty-points payment row: it holds the six views of
 * list_item_payment_loyalty_points and the bound view model. Its static inflate and bind methods
 * all resolve to that layout. ListItemPaymentLoyaltyPointsBindingImpl supplies setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.ILoyaltyPaymentOptionViewModel;

public abstract class ListItemPaymentLoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView available;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  /**
   * Marked Bindable so changes can be announced by property id; getViewModel reads it, and the
   * subclass's setViewModel writes it.
   */
  @Bindable
  public ILoyaltyPaymentOptionViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch at once; the views arrive
   * already found, in this parameter order.
   */
  public ListItemPaymentLoyaltyPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView available, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView icon, RadioButton radioButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.available = available;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ILoyaltyPaymentOptionViewModel viewModel);

  @Nullable
  public ILoyaltyPaymentOptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and end in the same
   * inflateInternal call with this layout.
   */
  @NonNull
  public static ListItemPaymentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPaymentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form never attaches to a parent, because root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ListItemPaymentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_payment_loyalty_points, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentLoyaltyPointsBinding>inflateInternal(inflater, R.layout.list_item_payment_loyalty_points, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; it must come from list_item_payment_loyalty_points,
   * since the result is cast to this type.
   */
  public static ListItemPaymentLoyaltyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentLoyaltyPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemPaymentLoyaltyPointsBinding)bind(component, view, R.layout.list_item_payment_loyalty_points);
  }
}
