/*
 * Typed access to section_heading_row, whose single variable is an ISectionHeadingRowViewModel
 * that supplies the row's title. Instances come from the static inflate or bind overloads. Callers
 * then pass the view model through setViewModel, which SectionHeadingRowBindingImpl implements,
 * and the title text is filled in on the next rebind.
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
 * Binding of the section_heading_row layout.
 */
public abstract class SectionHeadingRowBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; while it is null, the title is bound as null.
   */
  @Bindable
  protected nz.co.garlerex.android.movie.abc.feature.selection.ISectionHeadingRowViewModel mViewModel;

  protected SectionHeadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the setter can mark the binding dirty and request a rebind, not only store
   * the view model.
   */
  public abstract void setViewModel(@Nullable nz.co.garlerex.android.movie.abc.feature.selection.ISectionHeadingRowViewModel viewModel);

  @Nullable
  public nz.co.garlerex.android.movie.abc.feature.selection.ISectionHeadingRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionHeadingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeadingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeadingRowBinding>inflateInternal(inflater, R.layout.section_heading_row, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeadingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionHeadingRowBinding>inflateInternal(inflater, R.layout.section_heading_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from section_heading_row instead of inflating a new one.
   */
  public static SectionHeadingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeadingRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeadingRowBinding) bind(component, view, R.layout.section_heading_row);
  }
}
