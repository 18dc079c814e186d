/*
 * Gives typed access to the activity_filter layout: a tab strip over a view pager, a progress bar,
 * retry and update buttons, and the binding of an included toolbar layout. Instances come from the
 * static inflate and bind overloads. These route to ViewDataBinding with the activity_filter
 * layout id and fall back to the default binding component when none is passed. The concrete
 * subclass maps the inflated views into the constructor.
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
 * Binding of the activity_filter layout.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar filterProgress;

  @NonNull
  public final android.widget.Button filterRetryButton;

  @NonNull
  public final android.widget.Button filterUpdateButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final com.astuetz.PagerSlidingTabStrip tabs;

  /**
   * This is a nested binding, not a view; the toolbar layout's own fields are reached through it,
   * and its lifecycle owner and rebinds follow this binding.
   */
  @NonNull
  public final nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding toolbarLayout;

  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar filterProgress,
      android.widget.Button filterRetryButton,
      android.widget.Button filterUpdateButton,
      androidx.viewpager.widget.ViewPager pager,
      com.astuetz.PagerSlidingTabStrip tabs,
      nz.co.garlerex.android.movie.abc.databinding.ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterProgress = filterProgress;
    this.filterRetryButton = filterRetryButton;
    this.filterUpdateButton = filterUpdateButton;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so no custom binding component is
    // involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating a new one.
    return (ActivityFilterBinding) bind(component, view, R.layout.activity_filter);
  }
}
