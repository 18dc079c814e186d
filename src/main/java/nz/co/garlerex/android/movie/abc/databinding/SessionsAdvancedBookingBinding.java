/*
 * Declares the binding for the sessions_advanced_booking layout: one public TextView and a
 * bindable AdvancedBookingModel, with the setter left to a subclass. Every static inflate and bind
 * overload ends in ViewDataBinding with that layout id, and the non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.models.AdvancedBookingModel;

public abstract class SessionsAdvancedBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView listWizardAdvanceBookingMessageText;

  /**
   * getViewModel returns whatever was last stored here. Writing the field directly sets no dirty
   * bit and schedules no rebind, whereas setViewModel does both.
   */
  @Bindable
  public AdvancedBookingModel mViewModel;

  public SessionsAdvancedBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listWizardAdvanceBookingMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listWizardAdvanceBookingMessageText = listWizardAdvanceBookingMessageText;
  }

  public abstract void setViewModel(@Nullable AdvancedBookingModel viewModel);

  @Nullable
  public AdvancedBookingModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SessionsAdvancedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form inflates with no parent and attachToRoot false, so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static SessionsAdvancedBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SessionsAdvancedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SessionsAdvancedBookingBinding>inflateInternal(inflater, R.layout.sessions_advanced_booking, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SessionsAdvancedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is also added to the given parent.
    return ViewDataBinding.<SessionsAdvancedBookingBinding>inflateInternal(inflater, R.layout.sessions_advanced_booking, root, attachToRoot, bindingComponent);
  }

  /**
   * bind wraps a view already inflated from sessions_advanced_booking instead of inflating a new
   * one.
   */
  public static SessionsAdvancedBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionsAdvancedBookingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SessionsAdvancedBookingBinding)bind(bindingComponent, view, R.layout.sessions_advanced_booking);
  }
}
