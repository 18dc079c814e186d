/*
 * Declares the binding for the floating button bar layout, holding an IFloatingButtonBarViewModel
 * and offering static inflate and bind factories for R.layout.layout_floating_button_bar_view. It
 * exposes no child views, so the constructor passes only the component, root and local field count
 * up to ViewDataBinding. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, and the getter returns the stored
 * field.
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
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.IFloatingButtonBarViewModel;

public abstract class LayoutFloatingButtonBarViewBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, so it is null until a model is supplied.
   */
  @Bindable
  public IFloatingButtonBarViewModel mViewModel;

  public LayoutFloatingButtonBarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a pass that reads its visible flag and buttons
   * list.
   */
  public abstract void setViewModel(@Nullable IFloatingButtonBarViewModel viewModel);

  @Nullable
  public IFloatingButtonBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFloatingButtonBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingButtonBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; root is used only if attachToRoot
    // is true or for layout parameters.
    return (LayoutFloatingButtonBarViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_button_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingButtonBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingButtonBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the caller receives a detached view to add itself.
    return (LayoutFloatingButtonBarViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_floating_button_bar_view, null, false, component);
  }

  public static LayoutFloatingButtonBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingButtonBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the binding is resolved by the layout id.
    return (LayoutFloatingButtonBarViewBinding)bind(component, view, R.layout.layout_floating_button_bar_view);
  }
}
