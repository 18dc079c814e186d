/*
 * Typed handle for the component_advert_item layout, exposing its ImageView as
 * advertPagerItemImage. The static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.component_advert_item, and the bind overloads call bind with that id. When no component
 * is passed, DataBindingUtil.getDefaultComponent() is supplied.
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
 * Binding of the component_advert_item layout.
 */
public abstract class ComponentAdvertItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the mapped views.
   */
  @NonNull
  public final android.widget.ImageView advertPagerItemImage;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ComponentAdvertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView advertPagerItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertPagerItemImage = advertPagerItemImage;
  }

  @NonNull
  public static ComponentAdvertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the item is added to root; otherwise a non-null
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAdvertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentAdvertItemBinding>inflateInternal(inflater, R.layout.component_advert_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentAdvertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item is returned detached.
    return ViewDataBinding.<ComponentAdvertItemBinding>inflateInternal(inflater, R.layout.component_advert_item, null, false, component);
  }

  public static ComponentAdvertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentAdvertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding for this layout id being a ComponentAdvertItemBinding.
    return (ComponentAdvertItemBinding) bind(component, view, R.layout.component_advert_item);
  }
}
