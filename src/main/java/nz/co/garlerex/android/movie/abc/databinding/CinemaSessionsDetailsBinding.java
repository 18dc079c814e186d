/*
 * Declares the binding for the cinema_sessions_details layout. It exposes the call, location and
 * favourite rows, the FavouriteView, a separator view, and the nested TitleHeaderBinding of the
 * included header. It holds one CinemaDetailsModel.Data variable, set through the abstract
 * setModel. The inflate and bind overloads all resolve to R.layout.cinema_sessions_details, using
 * DataBindingUtil's default component when none is passed.
 */
package nz.co.garlerex.android.movie.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.feature.sessions.cinemasessions.models.CinemaDetailsModel;
import nz.co.garlerex.android.movie.abc.ui.views.FavouriteView;

public abstract class CinemaSessionsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout call;

  /**
   * A nested binding rather than a view: the header layout is included, so its views and variables
   * are reached through this object.
   */
  @NonNull
  public final TitleHeaderBinding headerContainer;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final LinearLayout favourite;

  @NonNull
  public final FavouriteView favouriteView;

  @NonNull
  public final View separatorLine;

  @Bindable
  public CinemaDetailsModel.Data mModel;

  public CinemaSessionsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout call, LinearLayout favourite, FavouriteView favouriteView,
      TitleHeaderBinding headerContainer, LinearLayout location, View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.favourite = favourite;
    this.favouriteView = favouriteView;
    this.headerContainer = headerContainer;
    this.location = location;
    this.separatorLine = separatorLine;
  }

  public abstract void setModel(@Nullable CinemaDetailsModel.Data model);

  @Nullable
  public CinemaDetailsModel.Data getModel() {
    return mModel;
  }

  @NonNull
  public static CinemaSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CinemaSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CinemaSessionsDetailsBinding)inflateInternal(inflater, R.layout.cinema_sessions_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CinemaSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CinemaSessionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached; the caller must add the returned root to a
    // hierarchy.
    return (CinemaSessionsDetailsBinding)inflateInternal(inflater, R.layout.cinema_sessions_details, null, false, bindingComponent);
  }

  public static CinemaSessionsDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cinema_sessions_details layout, since that layout
    // id is passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaSessionsDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CinemaSessionsDetailsBinding)bind(bindingComponent, view, R.layout.cinema_sessions_details);
  }
}
