/*
 * Holds typed references to the two views of the activity_text_entry layout, a CoordinatorLayout
 * and a FrameLayout, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil.getDefaultComponent(), so creation ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_text_entry.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ActivityTextEntryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount is how many
   * observable fields the base class tracks, and the Impl passes zero.
   */
  public ActivityTextEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.coordinator = coordinator;
  }

  @NonNull
  public static ActivityTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTextEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_text_entry under root, adding the new tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTextEntryBinding>inflateInternal(inflater, R.layout.activity_text_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so no parent layout params
    // are applied to the inflated root.
    return ViewDataBinding.<ActivityTextEntryBinding>inflateInternal(inflater, R.layout.activity_text_entry, null, false, component);
  }

  @Deprecated
  public static ActivityTextEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_text_entry instead of inflating a new
    // tree.
    return (ActivityTextEntryBinding)bind(component, view, R.layout.activity_text_entry);
  }
}
