/*
 * Typed handle for the expandable_description layout, with one nullable String description as its
 * only variable and no id-mapped views. inflate and bind create or attach the concrete binding for
 * that layout. Callers push text through setDescription, whose implementation refreshes the layout
 * on the next rebind.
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
 * Binding of the expandable_description layout.
 */
public abstract class ExpandableDescriptionBinding extends ViewDataBinding {
  /**
   * Null until setDescription first runs. getDescription returns the stored reference as is.
   */
  @Bindable
  protected java.lang.String mDescription;

  protected ExpandableDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here. The subclass records the value, marks it dirty and schedules a rebind.
   */
  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the expandable_description layout id. With attachToRoot
    // true, the root is added to root.
    return ViewDataBinding.<ExpandableDescriptionBinding>inflateInternal(inflater, R.layout.expandable_description, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpandableDescriptionBinding>inflateInternal(inflater, R.layout.expandable_description, null, false, component);
  }

  public static ExpandableDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates from view for this layout id.
    return (ExpandableDescriptionBinding) bind(component, view, R.layout.expandable_description);
  }
}
