/*
 * Typed access to the form_multi_choice layout: it exposes a TextInputLayout, the AdvancedSpinner
 * inside it, and a MultiChoiceFormElement view model. The concrete subclass implements
 * setViewModel and does the binding, including feeding spinner selections back into the model. All
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.form_multi_choice. The
 * bind overloads end in ViewDataBinding.bind with that id. Overloads lacking a component use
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

import com.google.android.material.textfield.TextInputLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.MultiChoiceFormElement;
import nz.co.garlerex.android.movie.abc.ui.views.AdvancedSpinner;

public abstract class FormMultiChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout formMultiChoiceInputLayout;

  @NonNull
  public final AdvancedSpinner formMultiChoiceSpinner;

  /**
   * Changed only through setViewModel in the subclass, which marks the binding dirty; a direct
   * write would not refresh the spinner or its layout.
   */
  @Bindable
  public MultiChoiceFormElement mViewModel;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount is the number of
   * observable slots the subclass watches (4 for the multi-choice binding).
   */
  public FormMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout formMultiChoiceInputLayout, AdvancedSpinner formMultiChoiceSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formMultiChoiceInputLayout = formMultiChoiceInputLayout;
    this.formMultiChoiceSpinner = formMultiChoiceSpinner;
  }

  public abstract void setViewModel(@Nullable MultiChoiceFormElement viewModel);

  @Nullable
  public MultiChoiceFormElement getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root immediately, while false only
    // uses root for layout params.
    return ViewDataBinding.<FormMultiChoiceBinding>inflateInternal(inflater, R.layout.form_multi_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is neither attached nor given parent layout params.
    return ViewDataBinding.<FormMultiChoiceBinding>inflateInternal(inflater, R.layout.form_multi_choice, null, false, component);
  }

  public static FormMultiChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormMultiChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from form_multi_choice, because bind resolves the
    // binding class by layout id.
    return (FormMultiChoiceBinding)bind(component, view, R.layout.form_multi_choice);
  }
}
