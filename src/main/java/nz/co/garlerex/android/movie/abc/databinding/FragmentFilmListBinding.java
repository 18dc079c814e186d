/*
 * Declares the binding for the film list layout. It exposes the swipe-refresh container, the
 * RecyclerView, the two guidelines and the empty-state and loading views of
 * R.layout.fragment_film_list, and it holds a FilmListDataBindingViewModel. Instances come from
 * the static inflate and bind methods, which all resolve to ViewDataBinding with that layout id.
 * setViewModel is left to the concrete subclass.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.ui.fragments.components.films.FilmListDataBindingViewModel;

public abstract class FragmentFilmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar listEmptyLoadingGenericProgress;

  @NonNull
  public final TextView listEmptyLoadingGenericText;

  @NonNull
  public final SwipeRefreshLayout listSwipeRefreshLayout;

  @Bindable
  public FilmListDataBindingViewModel mViewModel;

  /**
   * Stores each view the subclass passes in. The parameter order must match the order in which the
   * subclass hands over its bound views, because same-typed views such as the three TextViews
   * would otherwise be swapped without any error.
   */
  public FragmentFilmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateMessage, TextView emptyStateTitle, Guideline guidelineLeft,
      Guideline guidelineRight, RecyclerView list, ProgressBar listEmptyLoadingGenericProgress,
      TextView listEmptyLoadingGenericText, SwipeRefreshLayout listSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.list = list;
    this.listEmptyLoadingGenericProgress = listEmptyLoadingGenericProgress;
    this.listEmptyLoadingGenericText = listEmptyLoadingGenericText;
    this.listSwipeRefreshLayout = listSwipeRefreshLayout;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the view model also registers an
   * observer and requests a rebind; getViewModel simply returns the stored field.
   */
  public abstract void setViewModel(@Nullable FilmListDataBindingViewModel viewModel);

  @Nullable
  public FilmListDataBindingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_film_list under root using the default DataBindingComponent; pass false for
   * attachToRoot when the parent will add the view later.
   */
  @NonNull
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit component object handed through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilmListBinding>inflateInternal(inflater, R.layout.fragment_film_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilmListBinding>inflateInternal(inflater, R.layout.fragment_film_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_film_list instead of inflating a new one.
   */
  public static FragmentFilmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view and casts the resulting binding to this type.
    return (FragmentFilmListBinding)bind(component, view, R.layout.fragment_film_list);
  }
}
