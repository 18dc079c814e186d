/*
 * Declares the binding for the fragment_component_concession_delivery_seats layout. It exposes the
 * seats LinearLayout, the section header description text and the bottom divider view, and holds a
 * bindable IConcessionDeliveryViewModel. setViewModel is abstract, so a concrete subclass decides
 * how the value is stored and bound, while getViewModel returns mViewModel as is. The static
 * inflate and bind methods all resolve this same layout resource, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.concessions.base.IConcessionDeliveryViewModel;

public abstract class FragmentComponentConcessionDeliverySeatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentComponentConcessionDeliverySeatsLayout;

  @NonNull
  public final TextView listConcessionPackageSectionHeaderDescription;

  @NonNull
  public final View listRowItemBottomDivider;

  @Bindable
  public IConcessionDeliveryViewModel mViewModel;

  /**
   * The three views arrive already located by the concrete subclass. _localFieldCount is how many
   * observables that subclass can register.
   */
  public FragmentComponentConcessionDeliverySeatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentComponentConcessionDeliverySeatsLayout,
      TextView listConcessionPackageSectionHeaderDescription, View listRowItemBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentComponentConcessionDeliverySeatsLayout = fragmentComponentConcessionDeliverySeatsLayout;
    this.listConcessionPackageSectionHeaderDescription = listConcessionPackageSectionHeaderDescription;
    this.listRowItemBottomDivider = listRowItemBottomDivider;
  }

  /**
   * Left abstract, so the concrete binding decides how the view model is stored and when a rebind
   * is requested.
   */
  public abstract void setViewModel(@Nullable IConcessionDeliveryViewModel viewModel);

  @Nullable
  public IConcessionDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComponentConcessionDeliverySeatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComponentConcessionDeliverySeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, keeping parent and attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentConcessionDeliverySeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Adds the inflated root to parent only when attachToParent is true; parent may be null.
    return ViewDataBinding.<FragmentComponentConcessionDeliverySeatsBinding>inflateInternal(inflater, R.layout.fragment_component_concession_delivery_seats, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentComponentConcessionDeliverySeatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so parent layout params are not applied.
    return ViewDataBinding.<FragmentComponentConcessionDeliverySeatsBinding>inflateInternal(inflater, R.layout.fragment_component_concession_delivery_seats, null, false, component);
  }

  public static FragmentComponentConcessionDeliverySeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComponentConcessionDeliverySeatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this binding type.
    return (FragmentComponentConcessionDeliverySeatsBinding)bind(component, view, R.layout.fragment_component_concession_delivery_seats);
  }
}
