/*
 * Declares the binding for a recommended-film list item with one bindable variable, mFilm, of type
 * HomePageFilmViewData. setFilm is left to the subclass, and getFilm returns whatever was stored
 * last. The static inflate and bind overloads create the binding from the
 * list_item_home_page_recommended_film layout or attach it to an existing view. The overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding of the list_item_home_page_recommended_film layout.
 */
public abstract class ListItemHomePageRecommendedFilmBinding extends ViewDataBinding {
  @Bindable
  protected nz.co.garlerex.android.movie.abc.feature.homepage.HomePageFilmViewData mFilm;

  protected ListItemHomePageRecommendedFilmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the title view follows
   * the new film on the next pass.
   */
  public abstract void setFilm(@Nullable nz.co.garlerex.android.movie.abc.feature.homepage.HomePageFilmViewData film);

  @Nullable
  public nz.co.garlerex.android.movie.abc.feature.homepage.HomePageFilmViewData getFilm() {
    // Null until setFilm is first called, and null again after setFilm(null).
    return mFilm;
  }

  @NonNull
  public static ListItemHomePageRecommendedFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills the last argument; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageRecommendedFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the recommended-film layout and returns the binding made for that
    // view tree.
    return ViewDataBinding.<ListItemHomePageRecommendedFilmBinding>inflateInternal(inflater, R.layout.list_item_home_page_recommended_film, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomePageRecommendedFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomePageRecommendedFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ListItemHomePageRecommendedFilmBinding>inflateInternal(inflater, R.layout.list_item_home_page_recommended_film, null, false, component);
  }

  public static ListItemHomePageRecommendedFilmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomePageRecommendedFilmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (ListItemHomePageRecommendedFilmBinding) bind(component, view, R.layout.list_item_home_page_recommended_film);
  }
}
