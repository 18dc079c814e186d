/*
 * Declares the views and the viewData variable of the list_item_film_watchlist layout and leaves
 * the binding logic to a subclass that implements setViewData. The static inflate and bind methods
 * create a binding for that layout or attach one to an inflated view. When no component is given,
 * they use DataBindingUtil.getDefaultComponent().
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListViewData;
import nz.co.garlerex.android.movie.abc.ui.views.EllipsizeTextView;

public abstract class ListItemFilmWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView filmDetails;

  @NonNull
  public final ImageView filmImage;

  @NonNull
  public final EllipsizeTextView filmTitle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView watchListPromoteInfo;

  @NonNull
  public final TextView watchListReleaseInfo;

  @NonNull
  public final CheckBox watchlistButton;

  /**
   * Current watchlist item data. setViewData in the subclass stores it here and schedules a
   * rebind.
   */
  @Bindable
  public WatchListViewData mViewData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * come from the subclass's mapped bindings array.
   */
  public ListItemFilmWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filmDetails, ImageView filmImage, EllipsizeTextView filmTitle,
      Guideline guidelineBottom, Guideline guidelineEnd, TextView watchListPromoteInfo,
      TextView watchListReleaseInfo, CheckBox watchlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmDetails = filmDetails;
    this.filmImage = filmImage;
    this.filmTitle = filmTitle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.watchListPromoteInfo = watchListPromoteInfo;
    this.watchListReleaseInfo = watchListReleaseInfo;
    this.watchlistButton = watchlistButton;
  }

  @Nullable
  public WatchListViewData getViewData() {
    return mViewData;
  }

  public abstract void setViewData(@Nullable WatchListViewData viewData);

  @NonNull
  public static ListItemFilmWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilmWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilmWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_film_watchlist into root, attaches it only when
    // attachToRoot is true, and returns its binding cast to this type.
    return (ListItemFilmWatchlistBinding)ViewDataBinding.<ListItemFilmWatchlistBinding>inflateInternal(inflater, R.layout.list_item_film_watchlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilmWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return (ListItemFilmWatchlistBinding)ViewDataBinding.<ListItemFilmWatchlistBinding>inflateInternal(inflater, R.layout.list_item_film_watchlist, null, false, component);
  }

  public static ListItemFilmWatchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilmWatchlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_film_watchlist instead of inflating a new one.
    return (ListItemFilmWatchlistBinding)bind(component, view, R.layout.list_item_film_watchlist);
  }
}
