/*
 * Abstract generated binding for the main activity layout, exposing its content frame, drawer
 * layout and included menu drawer binding as final fields. The static inflate and bind overloads
 * resolve to inflateInternal or ViewDataBinding.bind with R.layout.activity_main, and fill in the
 * default data-binding component when none is given. The concrete subclass maps the views and
 * passes them to the constructor.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import nz.co.garlerex.android.movie.abc.R;

/**
 * Subclasses must supply the views; this class only stores them and creates instances.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMainContentFrame;

  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final MenuDrawerContentBinding menuDrawerLayout;

  /**
   * The local field count gives the number of observable fields the base class tracks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMainContentFrame, DrawerLayout activityMainDrawerLayout,
      MenuDrawerContentBinding menuDrawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainContentFrame = activityMainContentFrame;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.menuDrawerLayout = menuDrawerLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.activity_main.
    return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here with the main activity layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
}
