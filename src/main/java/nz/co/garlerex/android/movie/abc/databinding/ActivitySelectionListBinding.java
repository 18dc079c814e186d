/*
 * Declares the typed handle for the activity_selection_list layout: a ListView named list and the
 * binding of an included toolbar, both filled in by a subclass constructor. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_selection_list, so the binding returned is chosen by that layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the activity_selection_list layout.
 */
public abstract class ActivitySelectionListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView list;

  @NonNull
  public final nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding toolbarLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the view and toolbar
   * references are set once here and never reassigned.
   */
  protected ActivitySelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView list,
      nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivitySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectionListBinding>inflateInternal(inflater, R.layout.activity_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is left detached.
    return ViewDataBinding.<ActivitySelectionListBinding>inflateInternal(inflater, R.layout.activity_selection_list, null, false, component);
  }

  public static ActivitySelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for the view being one for activity_selection_list.
    return (ActivitySelectionListBinding) bind(component, view, R.layout.activity_selection_list);
  }
}
