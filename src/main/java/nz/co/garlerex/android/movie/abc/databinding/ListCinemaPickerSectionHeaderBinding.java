/*
 * Declares the binding for the list_cinema_picker_section_header layout, whose only view is the
 * header text view, with a single String title variable that the subclass setter pushes into it.
 * The static inflate and bind overloads resolve to inflateInternal or bind with that layout id.
 * The shorter forms supply DataBindingUtil's default component.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;

public abstract class ListCinemaPickerSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * Written by the subclass's setTitle and returned as-is by getTitle; it may be null.
   */
  @Bindable
  public String mTitle;

  /**
   * The header view arrives already cast from the subclass's bindings array.
   */
  public ListCinemaPickerSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  /**
   * The implementation stores the title, sets its dirty bit, notifies the change and requests a
   * rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListCinemaPickerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCinemaPickerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCinemaPickerSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCinemaPickerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and may be null; the non-deprecated overloads pass the
    // default component here.
    return ViewDataBinding.<ListCinemaPickerSectionHeaderBinding>inflateInternal(inflater, R.layout.list_cinema_picker_section_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListCinemaPickerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCinemaPickerSectionHeaderBinding>inflateInternal(inflater, R.layout.list_cinema_picker_section_header, null, false, component);
  }

  @Deprecated
  public static ListCinemaPickerSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListCinemaPickerSectionHeaderBinding)bind(component, view, R.layout.list_cinema_picker_section_header);
  }
}
