/*
 * Declares the typed handle for the fragment_component_loyalty_member_qr_code layout, whose only
 * exposed member is the binding of its nested action bar layout. Callers get an instance through
 * the static inflate or bind methods. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that hand the layout id to the data
 * binding runtime. That runtime then builds the concrete subclass, which passes the child binding
 * into the protected constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Binding of the fragment_component_loyalty_member_qr_code layout.
 */
public abstract class FragmentComponentLoyaltyMemberQrCodeBinding extends ViewDataBinding {
  /**
   * This is the included action bar's own binding, not a plain View. The constructor receives it
   * already built, so it is set for the whole life of this binding.
   */
  @NonNull
  public final nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding actionBar;

  protected FragmentComponentLoyaltyMemberQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      nz.co.garlerex.android.movie.abc.databinding.ActionBarStandardBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  @NonNull
  public static FragmentComponentLoyaltyMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComponentLoyaltyMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and picks the concrete binding class by layout id. When
    // attachToRoot is false, root only supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<FragmentComponentLoyaltyMemberQrCodeBinding>inflateInternal(inflater, R.layout.fragment_component_loyalty_member_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComponentLoyaltyMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComponentLoyaltyMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from any container.
    return ViewDataBinding.<FragmentComponentLoyaltyMemberQrCodeBinding>inflateInternal(inflater, R.layout.fragment_component_loyalty_member_qr_code, null, false, component);
  }

  public static FragmentComponentLoyaltyMemberQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComponentLoyaltyMemberQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one. The cast holds
    // because the runtime chooses the binding class from this layout id.
    return (FragmentComponentLoyaltyMemberQrCodeBinding) bind(component, view, R.layout.fragment_component_loyalty_member_qr_code);
  }
}
