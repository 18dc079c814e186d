/*
 * Typed handle for the layout_selection_list layout. It exposes no views by id and carries a
 * single bindable value: an observable list of SelectionItemViewModel entries. setItems is
 * abstract and left to a concrete subclass, while getItems reads the protected field. Instances
 * are created through the static inflate and bind methods, which pass the layout id to the data
 * binding runtime and default the component with DataBindingUtil.getDefaultComponent().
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

/**
 * Binding of the layout_selection_list layout: its views with ids, its variables.
 */
public abstract class LayoutSelectionListBinding extends ViewDataBinding {
  /**
   * An ObservableList can notify registered callbacks when entries are added, removed or replaced,
   * without setItems being called again. The field is null until setItems stores a list.
   */
  @Bindable
  protected androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel> mItems;

  /**
   * Takes no view arguments, because this handle exposes no child views.
   */
  protected LayoutSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(@Nullable androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel> items);

  @Nullable
  public androidx.databinding.ObservableList<nz.co.garlerex.android.movie.abc.feature.concessions.listoptions.SelectionItemListViewModel.SelectionItemViewModel> getItems() {
    // Returns the stored reference itself, so changes made through it act on the bound list.
    return mItems;
  }

  @NonNull
  public static LayoutSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutSelectionListBinding>inflateInternal(inflater, R.layout.layout_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives the root view no layout parameters from a container.
    return ViewDataBinding.<LayoutSelectionListBinding>inflateInternal(inflater, R.layout.layout_selection_list, null, false, component);
  }

  public static LayoutSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_selection_list, because the runtime chooses the binding class
    // by that id.
    return (LayoutSelectionListBinding) bind(component, view, R.layout.layout_selection_list);
  }
}
