/*
 * Typed handle for the list_item_home_page_cinema_picker_header layout, exposing two text views.
 * Instances come from the static inflate and bind methods, which pass the layout id to the data
 * binding runtime. The runtime builds the concrete subclass and hands the two views to the
 * protected constructor in parameter order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class sets no text, so callers fill both views
 * directly.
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
 * Binding of the list_item_home_page_cinema_picker_header layout.
 */
public abstract class ListItemHomePageCinemaPickerHeaderBinding extends ViewDataBinding {
  /**
   * Text view that the concrete binding fills from slot 1 of its bindings array.
   */
  @NonNull
  public final android.widget.TextView homepageWatchnowCinemaName;

  /**
   * Text view that the concrete binding fills from slot 2.
   */
  @NonNull
  public final android.widget.TextView homepageWatchnowHeader;

  protected ListItemHomePageCinemaPickerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView homepageWatchnowCinemaName,
      android.widget.TextView homepageWatchnowHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageWatchnowCinemaName = homepageWatchnowCinemaName;
    this.homepageWatchnowHeader = homepageWatchnowHeader;
  }

  @NonNull
  public static ListItemHomePageCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As a list item, this is usually inflated with its parent and attachToRoot false, so the row
    // takes its layout parameters from the parent without being added to it.
    return ViewDataBinding.<ListItemHomePageCinemaPickerHeaderBinding>inflateInternal(inflater, R.layout.list_item_home_page_cinema_picker_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomePageCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageCinemaPickerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row root gets no layout parameters from a container.
    return ViewDataBinding.<ListItemHomePageCinemaPickerHeaderBinding>inflateInternal(inflater, R.layout.list_item_home_page_cinema_picker_header, null, false, component);
  }

  public static ListItemHomePageCinemaPickerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomePageCinemaPickerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Re-wraps a row view that already exists. The cast holds only for views inflated from this
    // layout id.
    return (ListItemHomePageCinemaPickerHeaderBinding) bind(component, view, R.layout.list_item_home_page_cinema_picker_header);
  }
}
