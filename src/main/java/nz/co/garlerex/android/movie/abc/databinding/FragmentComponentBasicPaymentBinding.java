/*
 * Declares the binding for the fragment_component_basic_payment layout, exposing its radio button
 * and subtitle text as final fields, with static methods that inflate the layout or bind an
 * existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Each
 * path ends in inflateInternal or bind for this same layout resource.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentComponentBasicPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton fragmentComponentBasicPaymentRadioButton;

  @NonNull
  public final TextView fragmentComponentBasicPaymentSubtitle;

  /**
   * The two views arrive already located by the concrete subclass. _localFieldCount is the number
   * of observables that subclass can register.
   */
  public FragmentComponentBasicPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton fragmentComponentBasicPaymentRadioButton,
      TextView fragmentComponentBasicPaymentSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentComponentBasicPaymentRadioButton = fragmentComponentBasicPaymentRadioButton;
    this.fragmentComponentBasicPaymentSubtitle = fragmentComponentBasicPaymentSubtitle;
  }

  @NonNull
  public static FragmentComponentBasicPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComponentBasicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentBasicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent, and adds the root to it only when attachToParent is true.
    return ViewDataBinding.<FragmentComponentBasicPaymentBinding>inflateInternal(inflater, R.layout.fragment_component_basic_payment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentComponentBasicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so parent layout params are not applied.
    return ViewDataBinding.<FragmentComponentBasicPaymentBinding>inflateInternal(inflater, R.layout.fragment_component_basic_payment, null, false, component);
  }

  public static FragmentComponentBasicPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComponentBasicPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this binding type.
    return (FragmentComponentBasicPaymentBinding)bind(component, view, R.layout.fragment_component_basic_payment);
  }
}
