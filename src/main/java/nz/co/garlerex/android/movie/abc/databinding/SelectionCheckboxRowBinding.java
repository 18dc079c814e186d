/*
 * Binding for the selection_checkbox_row layout. It holds the row's included detail binding, its
 * bottom divider and the row view model. Its static factories either inflate the layout or attach
 * to a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload hands
 * off to ViewDataBinding. A subclass supplies setViewModel and does the view updates.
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
import nz.co.garlerex.android.movie.abc.feature.selection.ICheckBoxSelectionRowViewModel;

public abstract class SelectionCheckboxRowBinding extends ViewDataBinding {
  /**
   * Binding of the selection_detail layout that is included inside this row; the implementation
   * registers this object with setContainedBinding.
   */
  @NonNull
  public final SelectionDetailBinding detailLayout;

  @NonNull
  public final View listRowItemBottomDivider;

  /**
   * The subclass's setViewModel writes this and also flags the row for rebinding; assigning the
   * field directly skips that flag.
   */
  @Bindable
  public ICheckBoxSelectionRowViewModel mViewModel;

  public SelectionCheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionDetailBinding detailLayout, View listRowItemBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.listRowItemBottomDivider = listRowItemBottomDivider;
  }

  public abstract void setViewModel(@Nullable ICheckBoxSelectionRowViewModel viewModel);

  @Nullable
  public ICheckBoxSelectionRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to any container.
    return ViewDataBinding.<SelectionCheckboxRowBinding>inflateInternal(inflater, R.layout.selection_checkbox_row, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SelectionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectionCheckboxRowBinding>inflateInternal(inflater, R.layout.selection_checkbox_row, root, attachToRoot, component);
  }

  public static SelectionCheckboxRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionCheckboxRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectionCheckboxRowBinding)bind(component, view, R.layout.selection_checkbox_row);
  }
}
