/*
 * Declares the binding for the calendar_view layout: it exposes the layout's CalendarRecyclerView
 * and holds a CalendarViewModel variable whose setter is left to the subclass. The static inflate
 * and bind methods all lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.calendar_view. They use DataBindingUtil's default component when none is given.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.calendar.CalendarRecyclerView;
import nz.co.garlerex.android.movie.abc.feature.calendar.CalendarViewModel;

public abstract class CalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarRecyclerView calendarRecyclerView;

  @Bindable
  public CalendarViewModel mViewModel;

  public CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarRecyclerView calendarRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRecyclerView = calendarRecyclerView;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CalendarViewBinding)inflateInternal(inflater, R.layout.calendar_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a view
    // hierarchy itself.
    return (CalendarViewBinding)inflateInternal(inflater, R.layout.calendar_view, null, false, bindingComponent);
  }

  public static CalendarViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated calendar_view layout, since that layout id is what
    // bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CalendarViewBinding)bind(bindingComponent, view, R.layout.calendar_view);
  }
}
