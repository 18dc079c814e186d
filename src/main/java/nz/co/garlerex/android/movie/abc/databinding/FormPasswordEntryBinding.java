/*
 * Typed access to the form_password_entry layout: it exposes a TextInputLayout and its
 * TextInputEditText together with a PasswordEntryFormElement view model, and declares setViewModel
 * for a concrete subclass to implement. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.form_password_entry. The bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.PasswordEntryFormElement;

public abstract class FormPasswordEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText formEntryEditText;

  @NonNull
  public final TextInputLayout formPasswordInputLayout;

  /**
   * Meant to be changed through setViewModel so the binding is marked for a rebind; setting the
   * field alone does not update the views.
   */
  @Bindable
  public PasswordEntryFormElement mViewModel;

  /**
   * Takes views already found in the inflated tree, and _localFieldCount is how many observable
   * slots ViewDataBinding reserves for the subclass.
   */
  public FormPasswordEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText formEntryEditText, TextInputLayout formPasswordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formEntryEditText = formEntryEditText;
    this.formPasswordInputLayout = formPasswordInputLayout;
  }

  public abstract void setViewModel(@Nullable PasswordEntryFormElement viewModel);

  @Nullable
  public PasswordEntryFormElement getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormPasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormPasswordEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormPasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root now, while false uses root only for layout params.
    return ViewDataBinding.<FormPasswordEntryBinding>inflateInternal(inflater, R.layout.form_password_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormPasswordEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is neither attached nor given layout params from one.
    return ViewDataBinding.<FormPasswordEntryBinding>inflateInternal(inflater, R.layout.form_password_entry, null, false, component);
  }

  public static FormPasswordEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormPasswordEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from form_password_entry, since bind chooses the binding
    // class by that layout id.
    return (FormPasswordEntryBinding)bind(component, view, R.layout.form_password_entry);
  }
}
