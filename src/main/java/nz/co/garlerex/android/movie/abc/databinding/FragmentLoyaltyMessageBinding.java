/*
 * Declares the loyalty message layout's views as final fields: an included standard action bar, a
 * list and an empty-state frame. It also offers static factories that return a binding for that
 * layout. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads inflate R.layout.fragment_loyalty_message through
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated in the same way. A
 * subclass looks up the views and passes them through the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class FragmentLoyaltyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarStandardBinding actionBar;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout loyaltyMessagesEmptyView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the views are
   * stored exactly as passed, with no checks.
   */
  public FragmentLoyaltyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarStandardBinding actionBar, ListView list, FrameLayout loyaltyMessagesEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.list = list;
    this.loyaltyMessagesEmptyView = loyaltyMessagesEmptyView;
  }

  @NonNull
  public static FragmentLoyaltyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns the binding registered for this layout id, typed as this class.
    return ViewDataBinding.<FragmentLoyaltyMessageBinding>inflateInternal(inflater, R.layout.fragment_loyalty_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument overload with the default component, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated root is left detached for the caller to
    // add.
    return ViewDataBinding.<FragmentLoyaltyMessageBinding>inflateInternal(inflater, R.layout.fragment_loyalty_message, null, false, component);
  }

  public static FragmentLoyaltyMessageBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding that ViewDataBinding.bind finds for this layout id being
    // this class or a subclass.
    return (FragmentLoyaltyMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_loyalty_message);
  }
}
