/*
 * Declares the binding for a single-action floating button bar. It holds a ButtonModel that the
 * subclass binds to the views and that getViewModel returns. Static factories bind an existing
 * view or inflate R.layout.layout_floating_button_bar_single_action. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.common.floatingbottombar.ButtonModel;

public abstract class LayoutFloatingButtonBarSingleActionBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty so the views
   * refresh.
   */
  @Bindable
  public ButtonModel mViewModel;

  public LayoutFloatingButtonBarSingleActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are exposed here; the subclass keeps the bound views private.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutFloatingButtonBarSingleActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatingButtonBarSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ButtonModel viewModel);

  @Nullable
  public ButtonModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static LayoutFloatingButtonBarSingleActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of
    // R.layout.layout_floating_button_bar_single_action.
    return (LayoutFloatingButtonBarSingleActionBinding)bind(component, view, R.layout.layout_floating_button_bar_single_action);
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingButtonBarSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFloatingButtonBarSingleActionBinding)inflateInternal(inflater, R.layout.layout_floating_button_bar_single_action, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingButtonBarSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatingButtonBarSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return (LayoutFloatingButtonBarSingleActionBinding)inflateInternal(inflater, R.layout.layout_floating_button_bar_single_action, null, false, component);
  }
}
