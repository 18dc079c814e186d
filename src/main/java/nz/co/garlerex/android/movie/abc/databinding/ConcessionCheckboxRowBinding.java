/*
 * Typed handle for the concession_checkbox_row layout, which exposes no named views or variables.
 * All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.concession_checkbox_row, and both bind overloads end in bind with that id. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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
 * Binding of the concession_checkbox_row layout.
 */
public abstract class ConcessionCheckboxRowBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count are handed on; there are no view fields to set.
   */
  protected ConcessionCheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConcessionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcessionCheckboxRowBinding>inflateInternal(inflater, R.layout.concession_checkbox_row, root, attachToRoot, component);
  }

  @NonNull
  public static ConcessionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConcessionCheckboxRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the row comes back detached.
    return ViewDataBinding.<ConcessionCheckboxRowBinding>inflateInternal(inflater, R.layout.concession_checkbox_row, null, false, component);
  }

  public static ConcessionCheckboxRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcessionCheckboxRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for this layout id.
    return (ConcessionCheckboxRowBinding) bind(component, view, R.layout.concession_checkbox_row);
  }
}
