/*
 * Declares the binding for a cinema row in the watch-now cinema picker. It exposes the row's name
 * TextView and selected-state ImageView as public final fields, so callers update these views
 * directly because the binding has no variables. The subclass finds the views by id and passes
 * them to the constructor. The static inflate and bind overloads build the binding from
 * list_item_watch_now_cinema_picker_cinema or attach it to an existing view, and the overloads
 * without a component argument use DataBindingUtil's default component.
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
 * Binding of the list_item_watch_now_cinema_picker_cinema layout.
 */
public abstract class ListItemWatchNowCinemaPickerCinemaBinding extends ViewDataBinding {
  /**
   * The view with id cinemapicker_cinemaname, assigned once at construction.
   */
  @NonNull
  public final android.widget.TextView cinemapickerCinemaname;

  /**
   * The view with id cinemapicker_img_selected, assigned once at construction.
   */
  @NonNull
  public final android.widget.ImageView cinemapickerImgSelected;

  /**
   * The subclass must pass the name view first and the image view second, because both parameters
   * are positional.
   */
  protected ListItemWatchNowCinemaPickerCinemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cinemapickerCinemaname,
      android.widget.ImageView cinemapickerImgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cinemapickerCinemaname = cinemapickerCinemaname;
    this.cinemapickerImgSelected = cinemapickerImgSelected;
  }

  @NonNull
  public static ListItemWatchNowCinemaPickerCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWatchNowCinemaPickerCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the cinema row layout and returns the binding made for that view
    // tree.
    return ViewDataBinding.<ListItemWatchNowCinemaPickerCinemaBinding>inflateInternal(inflater, R.layout.list_item_watch_now_cinema_picker_cinema, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWatchNowCinemaPickerCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated row has no parent, and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWatchNowCinemaPickerCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ListItemWatchNowCinemaPickerCinemaBinding>inflateInternal(inflater, R.layout.list_item_watch_now_cinema_picker_cinema, null, false, component);
  }

  public static ListItemWatchNowCinemaPickerCinemaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWatchNowCinemaPickerCinemaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (ListItemWatchNowCinemaPickerCinemaBinding) bind(component, view, R.layout.list_item_watch_now_cinema_picker_cinema);
  }
}
