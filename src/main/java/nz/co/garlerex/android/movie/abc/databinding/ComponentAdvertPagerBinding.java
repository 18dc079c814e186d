/*
 * Typed handle for the component_advert_pager layout, exposing its ViewPager as advertPager.
 * Inflate overloads call ViewDataBinding.inflateInternal with R.layout.component_advert_pager, and
 * bind overloads call bind with that id. Overloads given no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of the component_advert_pager layout.
 */
public abstract class ComponentAdvertPagerBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager advertPager;

  /**
   * _localFieldCount is how many observed fields ViewDataBinding should track for this binding.
   */
  protected ComponentAdvertPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager advertPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertPager = advertPager;
  }

  @NonNull
  public static ComponentAdvertPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the pager layout is added to root; otherwise a
    // non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAdvertPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAdvertPagerBinding>inflateInternal(inflater, R.layout.component_advert_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAdvertPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAdvertPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the result is detached.
    return ViewDataBinding.<ComponentAdvertPagerBinding>inflateInternal(inflater, R.layout.component_advert_pager, null, false, component);
  }

  public static ComponentAdvertPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAdvertPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a ComponentAdvertPagerBinding.
    return (ComponentAdvertPagerBinding) bind(component, view, R.layout.component_advert_pager);
  }
}
