/*
 * Provides typed access to the views of the now-showing film list layout: a MaterialCalendarView,
 * the nested film list binding, the selected-cinemas text, a SlidingTopLayout panel and the date
 * picker text, along with the NowShowingFilmListDataBindingViewModel field. The inflate overloads
 * call ViewDataBinding.inflateInternal with fragment_now_showing_film_list, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so how an assignment leads to a
 * rebind is up to the concrete subclass.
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.NowShowingFilmListDataBindingViewModel;
import nz.co.garlerex.android.movie.abc.ui.views.SlidingTopLayout;

public abstract class FragmentNowShowingFilmListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final FragmentFilmListBinding containerFilmList;

  @NonNull
  public final TextView selectedCinemas;

  @NonNull
  public final SlidingTopLayout slidingPanelView;

  @NonNull
  public final TextView tvDatePicker;

  @Bindable
  public NowShowingFilmListDataBindingViewModel mViewModel;

  /**
   * The views are stored as final fields without null checks. containerFilmList is the binding of
   * a nested film list layout rather than a plain view.
   */
  public FragmentNowShowingFilmListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCalendarView calendarView,
      FragmentFilmListBinding containerFilmList, TextView selectedCinemas,
      SlidingTopLayout slidingPanelView, TextView tvDatePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.containerFilmList = containerFilmList;
    this.selectedCinemas = selectedCinemas;
    this.slidingPanelView = slidingPanelView;
    this.tvDatePicker = tvDatePicker;
  }

  public abstract void setViewModel(@Nullable NowShowingFilmListDataBindingViewModel viewModel);

  @Nullable
  public NowShowingFilmListDataBindingViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentNowShowingFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowShowingFilmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowShowingFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, with
    // fragment_now_showing_film_list as the layout.
    return ViewDataBinding.<FragmentNowShowingFilmListBinding>inflateInternal(inflater, R.layout.fragment_now_showing_film_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowShowingFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentNowShowingFilmListBinding>inflateInternal(inflater, R.layout.fragment_now_showing_film_list, null, false, component);
  }

  public static FragmentNowShowingFilmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowShowingFilmListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_now_showing_film_list.
    return (FragmentNowShowingFilmListBinding)bind(component, view, R.layout.fragment_now_showing_film_list);
  }
}
