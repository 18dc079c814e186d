/*
 * Builds or attaches the binding for the watch-now cinema picker header item, typed as
 * ListItemWatchNowCinemaPickerHeaderBinding. The layout exposes no views or variables. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which give the layout to ViewDataBinding.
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
 * Binding of the list_item_watch_now_cinema_picker_header layout.
 */
public abstract class ListItemWatchNowCinemaPickerHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount passes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected ListItemWatchNowCinemaPickerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemWatchNowCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWatchNowCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding made for it.
    return ViewDataBinding.<ListItemWatchNowCinemaPickerHeaderBinding>inflateInternal(inflater, R.layout.list_item_watch_now_cinema_picker_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWatchNowCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so there is no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWatchNowCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ListItemWatchNowCinemaPickerHeaderBinding>inflateInternal(inflater, R.layout.list_item_watch_now_cinema_picker_header, null, false, component);
  }

  public static ListItemWatchNowCinemaPickerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWatchNowCinemaPickerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to the header binding type.
    return (ListItemWatchNowCinemaPickerHeaderBinding) bind(component, view, R.layout.list_item_watch_now_cinema_picker_header);
  }
}
