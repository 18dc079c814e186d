/*
 * Declares typed references to the views of the customer-details form, plus static factories that
 * return the concrete binding. A factory either inflates
 * R.layout.fragment_component_customer_details or wraps a view that is already inflated. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one, which then calls into ViewDataBinding. The
 * constructor only stores the views it receives; the subclass decides which slot of its mapped
 * view array feeds each field.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationAutoCompleteTextView;
import nz.co.garlerex.android.movie.abc.ui.views.MaterialValidationEditText;
import nz.co.garlerex.android.movie.abc.ui.views.NoSelectionValidationEditText;

/**
 * This class holds all the view objects of fragment_component_customer_details.xml
 * @see FragmentComponentCustomerDetailsBindingImpl
 */
@SuppressWarnings("unused")
public abstract class FragmentComponentCustomerDetailsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout customerDetailsFormContainer;

  @NonNull
  public final MaterialValidationAutoCompleteTextView fragmentComponentCustomerDetailsEmailEdit;

  @NonNull
  public final MaterialValidationEditText fragmentComponentCustomerDetailsFirstNameEdit;

  @NonNull
  public final MaterialValidationEditText fragmentComponentCustomerDetailsLastNameEdit;

  /**
   * Unlike the first-name and last-name inputs, the phone input is typed as
   * NoSelectionValidationEditText, so callers get that class's API through this field.
   */
  @NonNull
  public final NoSelectionValidationEditText fragmentComponentCustomerDetailsPhoneEdit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown subclass
   * passes 0. The view arguments are stored as given, with no null check here.
   */
  public FragmentComponentCustomerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customerDetailsFormContainer,
      MaterialValidationAutoCompleteTextView fragmentComponentCustomerDetailsEmailEdit,
      MaterialValidationEditText fragmentComponentCustomerDetailsFirstNameEdit,
      MaterialValidationEditText fragmentComponentCustomerDetailsLastNameEdit,
      NoSelectionValidationEditText fragmentComponentCustomerDetailsPhoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerDetailsFormContainer = customerDetailsFormContainer;
    this.fragmentComponentCustomerDetailsEmailEdit = fragmentComponentCustomerDetailsEmailEdit;
    this.fragmentComponentCustomerDetailsFirstNameEdit = fragmentComponentCustomerDetailsFirstNameEdit;
    this.fragmentComponentCustomerDetailsLastNameEdit = fragmentComponentCustomerDetailsLastNameEdit;
    this.fragmentComponentCustomerDetailsPhoneEdit = fragmentComponentCustomerDetailsPhoneEdit;
  }

  @NonNull
  public static FragmentComponentCustomerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the forwarded call passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentCustomerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentComponentCustomerDetailsBinding>inflateInternal(inflater, R.layout.fragment_component_customer_details, null, false, component);
  }

  @NonNull
  public static FragmentComponentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root during this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComponentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComponentCustomerDetailsBinding>inflateInternal(inflater, R.layout.fragment_component_customer_details, root, attachToRoot, component);
  }

  public static FragmentComponentCustomerDetailsBinding bind(@NonNull View view) {
    // Expects the root view of this layout; the overload below casts the result to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComponentCustomerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentComponentCustomerDetailsBinding)bind(component, view, R.layout.fragment_component_customer_details);
  }
}
