/*
 * Gives typed access to the views of list_heading_row — title, primary, secondary and additional
 * text views, a divider and two guidelines — and one bindable view model of type
 * IListHeadingRowViewModel. setViewModel is abstract and left to a subclass, while getViewModel
 * only returns the stored field. The static factories inflate the layout or bind an existing view,
 * and the short overloads fill in DataBindingUtil's default component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.selection.IListHeadingRowViewModel;

public abstract class ListHeadingRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView additional;

  @NonNull
  public final View divider;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and are not drawn.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView title;

  /**
   * Null until a view model is stored; assigning the field directly schedules no rebind, unlike
   * going through the setter.
   */
  @Bindable
  public IListHeadingRowViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names; four of them are TextView, so
   * swapped text view arguments still compile but bind the wrong views.
   */
  public ListHeadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additional, View divider, Guideline guidelineEnd, Guideline guidelineStart,
      TextView primary, TextView secondary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additional = additional;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primary = primary;
    this.secondary = secondary;
    this.title = title;
  }

  /**
   * Defined only by a subclass, which decides how the new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable IListHeadingRowViewModel viewModel);

  @Nullable
  public IListHeadingRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListHeadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<ListHeadingRowBinding>inflateInternal(inflater, R.layout.list_heading_row, null, false, bindingComponent);
  }

  @NonNull
  public static ListHeadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated row is added to root, which must then be non-null.
    return ViewDataBinding.<ListHeadingRowBinding>inflateInternal(inflater, R.layout.list_heading_row, root, attachToRoot, bindingComponent);
  }

  public static ListHeadingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeadingRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of list_heading_row, because that layout id picks the binding that
    // is cast here.
    return (ListHeadingRowBinding)bind(bindingComponent, view, R.layout.list_heading_row);
  }
}
