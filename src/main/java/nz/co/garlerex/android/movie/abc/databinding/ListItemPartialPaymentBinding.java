/*
 * Abstract binding for the list_item_partial_payment layout. It exposes the amount text, remove
 * button and title text, plus the bindable TotalPartialPaymentViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with this layout id, and uses
 * the default component when none is given. getViewModel returns the field, and the abstract
 * setViewModel lets the subclass set its dirty flag and schedule a rebind that refreshes the
 * texts.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.total.TotalPartialPaymentViewModel;

public abstract class ListItemPartialPaymentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor; the subclass fills them from mapBindings
   * slots 2, 3 and 1.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final TextView title;

  /**
   * The view model whose title and amount fill the row and whose remove() is called when the
   * remove button is tapped; it may be null.
   */
  @Bindable
  public TotalPartialPaymentViewModel mViewModel;

  /**
   * The argument order amount, remove, title must match the casts in
   * ListItemPartialPaymentBindingImpl.
   */
  public ListItemPartialPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ImageButton remove, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.remove = remove;
    this.title = title;
  }

  /**
   * Typical row inflation: give the parent for layout params and pass attachToRoot false.
   */
  @NonNull
  public static ListItemPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPartialPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPartialPaymentBinding>inflateInternal(inflater, R.layout.list_item_partial_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPartialPaymentBinding>inflateInternal(inflater, R.layout.list_item_partial_payment, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_item_partial_payment.
   */
  public static ListItemPartialPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPartialPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPartialPaymentBinding)bind(component, view, R.layout.list_item_partial_payment);
  }

  /**
   * Returns the last value given to setViewModel, or null if it was never set.
   */
  @Nullable
  public TotalPartialPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value, ORs in dirty bit 0x1, notifies property 71 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TotalPartialPaymentViewModel viewModel);
}
