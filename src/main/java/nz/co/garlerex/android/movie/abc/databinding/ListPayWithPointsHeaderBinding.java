/*
 * Declares the binding for the pay-with-points header layout, which exposes a single TextView
 * named tvHeader and has no bindable variables. The inflate and bind overloads all target
 * R.layout.list_pay_with_points_header. The short forms fill in DataBindingUtil's default
 * component.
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

public abstract class ListPayWithPointsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  public ListPayWithPointsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ListPayWithPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated header is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPayWithPointsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPayWithPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned unattached, and because no parent is given it has no layout params
    // taken from a container.
    return ViewDataBinding.<ListPayWithPointsHeaderBinding>inflateInternal(inflater, R.layout.list_pay_with_points_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListPayWithPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPayWithPointsHeaderBinding>inflateInternal(inflater, R.layout.list_pay_with_points_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListPayWithPointsHeaderBinding bind(@NonNull View view) {
    // The view passed in must come from list_pay_with_points_header, since that layout id selects
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPayWithPointsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPayWithPointsHeaderBinding) bind(component, view, R.layout.list_pay_with_points_header);
  }
}
