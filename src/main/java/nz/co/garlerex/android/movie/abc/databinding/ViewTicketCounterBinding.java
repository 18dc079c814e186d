/*
 * Exposes the two text views of the view_ticket_counter layout for typed access. Every static bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with that layout id. The
 * overloads without a component fill one in from DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ViewTicketCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Keeps the views the subclass pulled out of its binding array. The fields are final, so the
   * view references never change after construction.
   */
  public ViewTicketCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Adds the default component, then casts the result of the deprecated overload.
   */
  public static ViewTicketCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTicketCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTicketCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTicketCounterBinding)bind(component, view, R.layout.view_ticket_counter);
  }

  @Deprecated
  @NonNull
  public static ViewTicketCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through, and casts the result to this
    // type.
    return (ViewTicketCounterBinding)inflateInternal(inflater, R.layout.view_ticket_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a view that is not attached to any container.
    return (ViewTicketCounterBinding)inflateInternal(inflater, R.layout.view_ticket_counter, null, false, component);
  }
}
