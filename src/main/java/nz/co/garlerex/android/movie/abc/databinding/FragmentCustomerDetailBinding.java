/*
 * Declares the views and the view-model slot for the fragment_customer_detail layout: four text
 * inputs, a continue button and an included badge binding held as timerBinding. The static
 * factories inflate that layout or bind an already-inflated view, using the default binding
 * component unless one is passed to the deprecated overloads. The concrete subclass supplies
 * setViewModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.ticketingflow.payment.customer.ICustomerDetailViewModel;

public abstract class FragmentCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final LayoutBadgeBinding timerBinding;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it as is, so it is null until
   * set.
   */
  @Bindable
  public ICustomerDetailViewModel mViewModel;

  /**
   * Views arrive already resolved from the layout and are stored once in final fields.
   */
  public FragmentCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, TextInputEditText email,
      TextInputEditText firstName, TextInputEditText lastName, TextInputEditText phone,
      LayoutBadgeBinding timerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.timerBinding = timerBinding;
  }

  public abstract void setViewModel(@Nullable ICustomerDetailViewModel viewModel);

  @Nullable
  public ICustomerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller adds the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_customer_detail and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCustomerDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_detail, null, false, bindingComponent);
  }

  public static FragmentCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // For a view already inflated from fragment_customer_detail. The cast assumes a binding for
    // that layout comes back.
    return (FragmentCustomerDetailBinding)bind(bindingComponent, view, R.layout.fragment_customer_detail);
  }
}
