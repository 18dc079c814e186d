/*
 * Base type for the get-help grid item layout. It exposes the detail text, the icon, the
 * selected-marker image and its container, and holds the GetHelpGridItemViewModel variable. The
 * static inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with the
 * grid_item_get_help layout id. Overloads without a binding component pass DataBindingUtil's
 * default component. setViewModel is left to the implementation class, which stores the model and
 * schedules a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.gethelp.GetHelpGridItemViewModel;

public abstract class GridItemGetHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final FrameLayout selectedContainer;

  /**
   * setViewModel in the subclass writes this field, and getViewModel returns it unchanged, null
   * included.
   */
  @Bindable
  public GetHelpGridItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation registers. The view
   * arguments come from the mapped binding slots.
   */
  public GridItemGetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, ImageView icon, ImageView selected, FrameLayout selectedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.icon = icon;
    this.selected = selected;
    this.selectedContainer = selectedContainer;
  }

  @Nullable
  public GetHelpGridItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GetHelpGridItemViewModel viewModel);

  @NonNull
  public static GridItemGetHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridItemGetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the inflated root is returned without being added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.grid_item_get_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static GridItemGetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.grid_item_get_help, null, false, bindingComponent);
  }

  public static GridItemGetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemGetHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from grid_item_get_help, which is the layout id
    // passed here.
    return (GridItemGetHelpBinding)bind(bindingComponent, view, R.layout.grid_item_get_help);
  }
}
