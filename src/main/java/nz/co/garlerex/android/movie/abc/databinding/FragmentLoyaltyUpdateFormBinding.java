/*
 * Declares typed handles for the views of the loyalty member-update form layout and a slot for its
 * UpdateMemberDetailsViewModel. Static factories either inflate
 * R.layout.fragment_loyalty_update_form or bind a view that is already inflated, both through the
 * ViewDataBinding base class. The constructor only stores the handles it is given. A concrete
 * subclass supplies those handles and implements setViewModel, and getViewModel reads the
 * mViewModel field that setter fills.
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
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsViewModel;

public abstract class FragmentLoyaltyUpdateFormBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView buttonShadow;

  @NonNull
  public final RecyclerView formElementList;

  @NonNull
  public final ListEmptyLoadingGenericBinding formLoadingSpinner;

  @NonNull
  public final ListEmptyRetryBinding formRetry;

  @NonNull
  public final ProgressBar loginSpinner;

  @Bindable
  public UpdateMemberDetailsViewModel mViewModel;

  public FragmentLoyaltyUpdateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarStandardBinding actionBar, Button actionButton, ImageView buttonShadow,
      RecyclerView formElementList, ListEmptyLoadingGenericBinding formLoadingSpinner,
      ListEmptyRetryBinding formRetry, ProgressBar loginSpinner) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.buttonShadow = buttonShadow;
    this.formElementList = formElementList;
    this.formLoadingSpinner = formLoadingSpinner;
    this.formRetry = formRetry;
    this.loginSpinner = loginSpinner;
  }

  @NonNull
  public static FragmentLoyaltyUpdateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyUpdateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyUpdateFormBinding>inflateInternal(inflater, R.layout.fragment_loyalty_update_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyUpdateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyUpdateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated form view is returned without being
    // attached anywhere.
    return ViewDataBinding.<FragmentLoyaltyUpdateFormBinding>inflateInternal(inflater, R.layout.fragment_loyalty_update_form, null, false, component);
  }

  public static FragmentLoyaltyUpdateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyUpdateFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the form layout and casts the base class's result to this
    // type.
    return (FragmentLoyaltyUpdateFormBinding)bind(component, view, R.layout.fragment_loyalty_update_form);
  }

  @Nullable
  public UpdateMemberDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UpdateMemberDetailsViewModel viewModel);
}
