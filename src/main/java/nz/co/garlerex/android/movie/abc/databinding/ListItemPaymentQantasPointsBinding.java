/*
 * Gives typed access to the icon, radio button and title of a third payment-option list item and
 * to its bindable view model. Static factories either inflate this item's layout or bind a view
 * already inflated from it. The overloads that take no component fetch DataBindingUtil's default
 * and forward to the deprecated ones, which pass this layout's id to ViewDataBinding. The
 * subclass's setViewModel is the only route for data into the layout.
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
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.options.QantasPointsPaymentOptionViewModel;

public abstract class ListItemPaymentQantasPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setViewModel stores a model here.
   */
  @Bindable
  public QantasPointsPaymentOptionViewModel mViewModel;

  /**
   * Stores the three views as given; _localFieldCount is how many observable slots the subclass
   * will watch.
   */
  public ListItemPaymentQantasPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RadioButton radioButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable QantasPointsPaymentOptionViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public QantasPointsPaymentOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemPaymentQantasPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentQantasPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root or only measured against it; root
    // may be null.
    return ViewDataBinding.<ListItemPaymentQantasPointsBinding>inflateInternal(inflater, R.layout.list_item_payment_qantas_points, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPaymentQantasPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPaymentQantasPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller receives a detached root and must attach it itself.
    return ViewDataBinding.<ListItemPaymentQantasPointsBinding>inflateInternal(inflater, R.layout.list_item_payment_qantas_points, null, false, bindingComponent);
  }

  public static ListItemPaymentQantasPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentQantasPointsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of this same layout.
    return (ListItemPaymentQantasPointsBinding)bind(bindingComponent, view, R.layout.list_item_payment_qantas_points);
  }
}
