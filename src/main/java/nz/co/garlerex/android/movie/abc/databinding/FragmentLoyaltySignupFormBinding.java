/*
 * Declares the views of the loyalty signup form layout and a bindable view model: an action
 * button, a RecyclerView of form elements, included loading-spinner and retry layouts, a login
 * progress bar, a terms checkbox and its error text. Subclasses implement setViewModel, and
 * getViewModel returns whatever mViewModel currently holds. The static inflate and bind methods
 * work as in the rewards binding but target R.layout.fragment_loyalty_signup_form.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyalty.signup.LoyaltySignupFormViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.ClickableCheckBox;

public abstract class FragmentLoyaltySignupFormBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView formElementList;

  /**
   * formLoadingSpinner and formRetry are bindings of included layouts, not plain views, so their
   * inner views are reached through them.
   */
  @NonNull
  public final ListEmptyLoadingGenericBinding formLoadingSpinner;

  @NonNull
  public final ListEmptyRetryBinding formRetry;

  @NonNull
  public final ProgressBar loginSpinner;

  @NonNull
  public final ClickableCheckBox termsCheckbox;

  @NonNull
  public final TextView termsRequiredError;

  /**
   * Marked bindable so changes to this variable can be observed; it holds null until assigned.
   */
  @Bindable
  public LoyaltySignupFormViewModel mViewModel;

  public FragmentLoyaltySignupFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, RecyclerView formElementList,
      ListEmptyLoadingGenericBinding formLoadingSpinner, ListEmptyRetryBinding formRetry,
      ProgressBar loginSpinner, ClickableCheckBox termsCheckbox, TextView termsRequiredError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.formElementList = formElementList;
    this.formLoadingSpinner = formLoadingSpinner;
    this.formRetry = formRetry;
    this.loginSpinner = loginSpinner;
    this.termsCheckbox = termsCheckbox;
    this.termsRequiredError = termsRequiredError;
  }

  @NonNull
  public static FragmentLoyaltySignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltySignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltySignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component in place of the
    // default.
    return ViewDataBinding.<FragmentLoyaltySignupFormBinding>inflateInternal(inflater, R.layout.fragment_loyalty_signup_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltySignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltySignupFormBinding>inflateInternal(inflater, R.layout.fragment_loyalty_signup_form, null, false, component);
  }

  public static FragmentLoyaltySignupFormBinding bind(@NonNull View view) {
    // Delegates with the default component and yields a binding only for a view inflated from
    // fragment_loyalty_signup_form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltySignupFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoyaltySignupFormBinding)bind(component, view, R.layout.fragment_loyalty_signup_form);
  }

  /**
   * Implementations decide how the model is stored and when the views refresh; null is accepted.
   */
  public abstract void setViewModel(@Nullable LoyaltySignupFormViewModel viewModel);

  /**
   * Returns null until a view model has been assigned.
   */
  @Nullable
  public LoyaltySignupFormViewModel getViewModel() {
    return mViewModel;
  }
}
