/*
 * Provides typed access to the views of the loyalty update-password layout: the included action
 * bar binding, the button shadow image, the form list, the update button and its progress spinner,
 * plus the view model field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * fragment_loyalty_update_password, and both bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so the concrete subclass decides how assigning a view model schedules
 * a rebind.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordViewModel;

public abstract class FragmentLoyaltyUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final ImageView buttonShadow;

  @NonNull
  public final RecyclerView formElementList;

  @NonNull
  public final Button updatePasswordButton;

  @NonNull
  public final ProgressBar updatePasswordButtonSpinner;

  @Bindable
  public UpdateMemberPasswordViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The view arguments
   * are stored as final fields without null checks, so the caller must supply the views it found
   * in the inflated layout.
   */
  public FragmentLoyaltyUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarStandardBinding actionBar, ImageView buttonShadow,
      RecyclerView formElementList, Button updatePasswordButton,
      ProgressBar updatePasswordButtonSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.buttonShadow = buttonShadow;
    this.formElementList = formElementList;
    this.updatePasswordButton = updatePasswordButton;
    this.updatePasswordButtonSpinner = updatePasswordButtonSpinner;
  }

  public abstract void setViewModel(@Nullable UpdateMemberPasswordViewModel viewModel);

  @Nullable
  public UpdateMemberPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<FragmentLoyaltyUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_loyalty_update_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLoyaltyUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_loyalty_update_password, null, false, component);
  }

  public static FragmentLoyaltyUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_loyalty_update_password.
    return (FragmentLoyaltyUpdatePasswordBinding)bind(component, view, R.layout.fragment_loyalty_update_password);
  }
}
