/*
 * Declares the typed view fields and factory methods for the date form layout, a text input layout
 * wrapping an edit text, bound to a DateFormElement. Callers get an instance through inflate or
 * bind, which create the binding for R.layout.form_date through ViewDataBinding. setViewModel is
 * left to the subclass, which stores the model and schedules a rebind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.DateFormElement;

public abstract class FormDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText formDateEditText;

  @NonNull
  public final TextInputLayout formDateInputLayout;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  public DateFormElement mViewModel;

  /**
   * The local field count is the number of observables the concrete binding tracks; both views
   * arrive already located in the layout.
   */
  public FormDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText formDateEditText, TextInputLayout formDateInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formDateEditText = formDateEditText;
    this.formDateInputLayout = formDateInputLayout;
  }

  public abstract void setViewModel(@Nullable DateFormElement viewModel);

  @Nullable
  public DateFormElement getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FormDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormDateBinding>inflateInternal(inflater, R.layout.form_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root element gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FormDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormDateBinding>inflateInternal(inflater, R.layout.form_date, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast expects that view to come from form_date.
   */
  public static FormDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormDateBinding)bind(component, view, R.layout.form_date);
  }
}
