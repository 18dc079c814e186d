/*
 * Declares the logo image field and factory methods for the sign-up header layout, whose model is
 * a HeadingFormElement. inflate and bind create or attach the binding through ViewDataBinding for
 * R.layout.form_header_signup; the subclass implements setViewModel.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.forminputelements.HeadingFormElement;

public abstract class FormHeaderSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loyaltyLogo;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  public HeadingFormElement mViewModel;

  /**
   * Receives the logo view already located in the layout, along with the observed-field count.
   */
  public FormHeaderSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loyaltyLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyLogo = loyaltyLogo;
  }

  public abstract void setViewModel(@Nullable HeadingFormElement viewModel);

  @Nullable
  public HeadingFormElement getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates using the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FormHeaderSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormHeaderSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormHeaderSignupBinding>inflateInternal(inflater, R.layout.form_header_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FormHeaderSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormHeaderSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormHeaderSignupBinding>inflateInternal(inflater, R.layout.form_header_signup, null, false, component);
  }

  /**
   * Binds an existing view; the cast expects it to come from form_header_signup.
   */
  public static FormHeaderSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormHeaderSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormHeaderSignupBinding)bind(component, view, R.layout.form_header_signup);
  }
}
