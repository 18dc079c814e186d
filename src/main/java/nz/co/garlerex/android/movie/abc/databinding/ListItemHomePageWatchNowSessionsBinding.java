/*
 * Abstract binding for the list_item_home_page_watch_now_sessions layout, exposing the layout's
 * one RecyclerView and a set of static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the base
 * bind(component, view, layoutId). The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). ListItemHomePageWatchNowSessionsBindingImpl supplies the
 * dirty-flag and rebind logic.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ListItemHomePageWatchNowSessionsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass located, so it is set for the
   * whole life of the binding.
   */
  @NonNull
  public final RecyclerView recommendedWatchnowSessionList;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the subclass passes 0 because this
   * layout observes no fields.
   */
  public ListItemHomePageWatchNowSessionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recommendedWatchnowSessionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedWatchnowSessionList = recommendedWatchnowSessionList;
  }

  /**
   * When root is given, the inflater can derive layout params from it even if attachToRoot is
   * false, which is the usual choice for RecyclerView rows.
   */
  @NonNull
  public static ListItemHomePageWatchNowSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, going through the component overload below.
   */
  @NonNull
  public static ListItemHomePageWatchNowSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageWatchNowSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomePageWatchNowSessionsBinding>inflateInternal(inflater, R.layout.list_item_home_page_watch_now_sessions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageWatchNowSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomePageWatchNowSessionsBinding>inflateInternal(inflater, R.layout.list_item_home_page_watch_now_sessions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemHomePageWatchNowSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomePageWatchNowSessionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_home_page_watch_now_sessions.
    return (ListItemHomePageWatchNowSessionsBinding)bind(component, view, R.layout.list_item_home_page_watch_now_sessions);
  }
}
