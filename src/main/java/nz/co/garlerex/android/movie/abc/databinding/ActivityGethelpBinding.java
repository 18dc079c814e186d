/*
 * Wraps the activity_gethelp layout, whose only exposed member is the binding of an included
 * toolbar layout. The static inflate and bind overloads all resolve the activity_gethelp layout id
 * through ViewDataBinding. Those without a component argument supply DataBindingUtil's default
 * component.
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
 * Binding of the activity_gethelp layout.
 */
public abstract class ActivityGethelpBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the concrete subclass keeps its lifecycle owner and its rebinds
   * in step with this binding.
   */
  @NonNull
  public final nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding toolbarLayout;

  /**
   * The subclass passes 0 for _localFieldCount, because no observable fields are tracked.
   */
  protected ActivityGethelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityGethelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGethelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGethelpBinding>inflateInternal(inflater, R.layout.activity_gethelp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGethelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGethelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated tree is returned detached.
    return ViewDataBinding.<ActivityGethelpBinding>inflateInternal(inflater, R.layout.activity_gethelp, null, false, component);
  }

  public static ActivityGethelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGethelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_gethelp layout.
    return (ActivityGethelpBinding) bind(component, view, R.layout.activity_gethelp);
  }
}
