/*
 * Declares the binding for the two-line floating button layout. It holds the icon and text views
 * and a bindable ButtonModel, and offers static inflate and bind factories that all resolve
 * R.layout.layout_floating_button_bar_two_lines_action. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those cast the library
 * result to this type. The view model setter is abstract, so a subclass decides how storing a
 * model schedules a view update, while the getter only returns the stored field.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel;

public abstract class LayoutFloatingButtonBarTwoLinesActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  /**
   * Read by getViewModel and written only by the subclass setter, so it stays null until
   * setViewModel or setVariable is called.
   */
  @Bindable
  public ButtonModel mViewModel;

  public LayoutFloatingButtonBarTwoLinesActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textView = textView;
  }

  /**
   * Implementations store the model, which may be null, and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable ButtonModel viewModel);

  @Nullable
  public ButtonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFloatingButtonBarTwoLinesActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingButtonBarTwoLinesActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; with attachToRoot false the
    // inflated view is returned without being added to root.
    return (LayoutFloatingButtonBarTwoLinesActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_button_bar_two_lines_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingButtonBarTwoLinesActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingButtonBarTwoLinesActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and the caller must add it
    // to a parent.
    return (LayoutFloatingButtonBarTwoLinesActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_button_bar_two_lines_action, null, false, component);
  }

  public static LayoutFloatingButtonBarTwoLinesActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingButtonBarTwoLinesActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view that is already inflated from this layout; the library bind looks the
    // binding up by the layout id.
    return (LayoutFloatingButtonBarTwoLinesActionBinding)bind(component, view, R.layout.layout_floating_button_bar_two_lines_action);
  }
}
