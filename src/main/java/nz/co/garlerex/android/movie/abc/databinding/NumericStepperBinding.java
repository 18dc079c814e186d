/*
 * Exposes the numeric_stepper layout's two image buttons and its text view as typed fields, and
 * holds the bindable INumericStepperViewModel that a subclass reads to fill the text. Instances
 * come from the inflate or bind overloads, all of which resolve R.layout.numeric_stepper through
 * ViewDataBinding; callers then hand over a view model with setViewModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.INumericStepperViewModel;

public abstract class NumericStepperBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton incrementButton;

  @NonNull
  public final TextView numericText;

  @NonNull
  public final ImageButton removeButton;

  /**
   * Returned as-is by getViewModel; writing it without setViewModel leaves the shown number stale
   * until something else triggers a rebind.
   */
  @Bindable
  public INumericStepperViewModel mViewModel;

  /**
   * Views are stored as given; _localFieldCount sizes the observed-field slots kept by
   * ViewDataBinding.
   */
  public NumericStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton incrementButton, TextView numericText, ImageButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incrementButton = incrementButton;
    this.numericText = numericText;
    this.removeButton = removeButton;
  }

  public abstract void setViewModel(@Nullable INumericStepperViewModel ViewModel);

  @Nullable
  public INumericStepperViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new root view is added to
   * root.
   */
  @NonNull
  public static NumericStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumericStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NumericStepperBinding>inflateInternal(inflater, R.layout.numeric_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static NumericStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is returned detached and gets no container layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static NumericStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NumericStepperBinding>inflateInternal(inflater, R.layout.numeric_stepper, null, false, component);
  }

  public static NumericStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated numeric_stepper layout; the lookup result is cast to this
   * type.
   */
  @Deprecated
  public static NumericStepperBinding bind(@NonNull View view, @Nullable Object component) {
    return (NumericStepperBinding)bind(component, view, R.layout.numeric_stepper);
  }
}
